/*
 * Declares a protobuf extension that lets a Command message carry one ConditionalWatchCommand,
 * built once through the generated-extension factory and exposed as a static field.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.ConditionalWatchCommand;
import unnamed.Command;
import unnamed.FieldType;
import unnamed.GeneratedExtension;
import unnamed.GeneratedExtensions;

public final class ConditionalWatchCommandOuterClass {
    /**
     * Private so the class is never instantiated; callers use only its static extension field.
     */
    private ConditionalWatchCommandOuterClass() {
    }

    // Singular message extension (field 276362488) carrying a ConditionalWatchCommand.
    public static final GeneratedExtension<Command, ConditionalWatchCommand> conditionalWatchCommand = GeneratedExtensions.newSingularGeneratedExtension(Command.DEFAULT_INSTANCE, ConditionalWatchCommand.DEFAULT_INSTANCE, ConditionalWatchCommand.DEFAULT_INSTANCE, null, 276362488, FieldType.MESSAGE, ConditionalWatchCommand.class);
}
