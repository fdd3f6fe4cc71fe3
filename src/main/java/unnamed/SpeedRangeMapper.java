/*
 * Turns an optional action value plus optional speed settings into an optional player
 * configuration. apply starts one configuration builder and fills it in two stages. The first runs
 * only when settings are present: it picks or builds a speed range, converts it into a slider
 * message, and sends that message through the service client; the returned extension is stored on
 * the configuration. The second runs only when an action value is present and appends it as an
 * action. The two stages write to separate fields, and the result is built once at the end.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

import java.util.Optional;

import java.util.Iterator;

/**
 * Stateless apart from its two final fields, so one instance can serve repeated apply calls; each
 * call builds fresh messages.
 */
public final class SpeedRangeMapper implements ValueTransform {
    /**
     * Supplies both the service registry used to reach the client and the Android context used to
     * read localized strings.
     */
    public final ClientContext context;
    /**
     * Holds either nothing or a SpeedSettings instance; apply casts the content to SpeedSettings
     * without checking its type.
     */
    public final Optional settings;

    public SpeedRangeMapper(ClientContext context, Optional settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * The input must be an Optional that is empty or holds an ActionValue; any other object fails
     * on the casts below.
     */
    @Override
    public final Object apply(Object input) {
        Optional maybeValue = (Optional) input;
        // With neither an action nor settings there is nothing to add, so no configuration is
        // built at all, not even an empty one.
        if (maybeValue.isEmpty() && this.settings.isEmpty()) {
            return Optional.empty();
        }
        // Every later write, from both stages, ends up in a configuration that starts from the
        // default instance; only the fields set below differ from it.
        PlayerConfigBuilder playerConfigBuilder = (PlayerConfigBuilder) PlayerConfig.defaultInstance.createBuilder();
        ClientBundle clientBundle = new ClientBundle(this.context, playerConfigBuilder);
        // If settings are absent, this whole block is skipped and the configuration gets no player
        // extension.
        if (true == this.settings.isPresent()) {
            Object settingsObj = this.settings.get();
            ClientContext clientContext = clientBundle.clientContext;
            PlayerConfigBuilder playerConfigBuilder2 = clientBundle.playerConfigBuilder;
            SpeedSettings speedSettings = (SpeedSettings) settingsObj;
            VideoSettings videoSettings = speedSettings.videoSettings;
            SpeedRange speedRange;
            // A null videoSettings is read as the default instance, so a missing sub-message never
            // throws here. It simply counts as that bit being clear, which leads to the fallback
            // range.
            if (((videoSettings == null ? VideoSettings.defaultInstance : videoSettings).bits & 0x40000000) != 0) {
                VideoSettings videoSettings2 = speedSettings.videoSettings;
                speedRange = (videoSettings2 == null ? VideoSettings.defaultInstance : videoSettings2).speedRange;
                // The bit can be set while the range field is null; the default SpeedRange is used
                // then, not the fallback built below.
                if (speedRange == null) {
                    speedRange = SpeedRange.defaultInstance;
                }
            } else {
                // Fallback range: 50%-200% in steps of 5, with preset steps.
                SpeedRangeBuilder speedRangeBuilder = (SpeedRangeBuilder) SpeedRange.defaultInstance.createBuilder();
                // copyOnWrite is called before every direct write to builder.instance, here and
                // throughout, so each write lands on the builder's own working instance. Each
                // "bits |=" next to a write marks that field as set.
                speedRangeBuilder.copyOnWrite();
                SpeedRange speedRange2 = (SpeedRange) speedRangeBuilder.instance;
                speedRange2.bits |= 1;
                speedRange2.min = 50;
                speedRangeBuilder.copyOnWrite();
                SpeedRange speedRange3 = (SpeedRange) speedRangeBuilder.instance;
                speedRange3.bits |= 2;
                speedRange3.max = 200;
                speedRangeBuilder.copyOnWrite();
                SpeedRange speedRange4 = (SpeedRange) speedRangeBuilder.instance;
                speedRange4.bits |= 4;
                speedRange4.step = 5;
                ProtoMessage stepDefault = SpeedStep.defaultInstance;
                SpeedStepBuilder speedStepBuilder = (SpeedStepBuilder) stepDefault.createBuilder();
                speedStepBuilder.copyOnWrite();
                SpeedStep speedStep = (SpeedStep) speedStepBuilder.instance;
                speedStep.bits |= 2;
                speedStep.percent = 80;
                speedStepBuilder.copyOnWrite();
                SpeedStep speedStep2 = (SpeedStep) speedStepBuilder.instance;
                speedStep2.bits |= 1;
                speedStep2.label = "0.8";
                // Steps are appended in ascending order: 80, 100, 120, 150, 180 and 200 percent.
                // The slider items later follow the same order.
                speedRangeBuilder.addSteps((SpeedStep) speedStepBuilder.build());
                SpeedStepBuilder speedStepBuilder2 = (SpeedStepBuilder) stepDefault.createBuilder();
                speedStepBuilder2.copyOnWrite();
                SpeedStep speedStep3 = (SpeedStep) speedStepBuilder2.instance;
                speedStep3.bits |= 2;
                speedStep3.percent = 100;
                speedStepBuilder2.copyOnWrite();
                SpeedStep speedStep4 = (SpeedStep) speedStepBuilder2.instance;
                speedStep4.bits |= 1;
                speedStep4.label = "1";
                speedRangeBuilder.addSteps((SpeedStep) speedStepBuilder2.build());
                SpeedStepBuilder speedStepBuilder3 = (SpeedStepBuilder) stepDefault.createBuilder();
                speedStepBuilder3.copyOnWrite();
                SpeedStep speedStep5 = (SpeedStep) speedStepBuilder3.instance;
                speedStep5.bits |= 2;
                speedStep5.percent = 120;
                speedStepBuilder3.copyOnWrite();
                SpeedStep speedStep6 = (SpeedStep) speedStepBuilder3.instance;
                speedStep6.bits |= 1;
                speedStep6.label = "1.2";
                speedRangeBuilder.addSteps((SpeedStep) speedStepBuilder3.build());
                SpeedStepBuilder speedStepBuilder4 = (SpeedStepBuilder) stepDefault.createBuilder();
                speedStepBuilder4.copyOnWrite();
                SpeedStep speedStep7 = (SpeedStep) speedStepBuilder4.instance;
                speedStep7.bits |= 2;
                speedStep7.percent = 150;
                speedStepBuilder4.copyOnWrite();
                SpeedStep speedStep8 = (SpeedStep) speedStepBuilder4.instance;
                speedStep8.bits |= 1;
                speedStep8.label = "1.5";
                speedRangeBuilder.addSteps((SpeedStep) speedStepBuilder4.build());
                SpeedStepBuilder speedStepBuilder5 = (SpeedStepBuilder) stepDefault.createBuilder();
                speedStepBuilder5.copyOnWrite();
                SpeedStep speedStep9 = (SpeedStep) speedStepBuilder5.instance;
                speedStep9.bits |= 2;
                speedStep9.percent = 180;
                speedStepBuilder5.copyOnWrite();
                SpeedStep speedStep10 = (SpeedStep) speedStepBuilder5.instance;
                speedStep10.bits |= 1;
                speedStep10.label = "1.8";
                speedRangeBuilder.addSteps((SpeedStep) speedStepBuilder5.build());
                SpeedStepBuilder speedStepBuilder6 = (SpeedStepBuilder) stepDefault.createBuilder();
                speedStepBuilder6.copyOnWrite();
                SpeedStep speedStep11 = (SpeedStep) speedStepBuilder6.instance;
                speedStep11.bits |= 2;
                speedStep11.percent = 200;
                speedStepBuilder6.copyOnWrite();
                SpeedStep speedStep12 = (SpeedStep) speedStepBuilder6.instance;
                speedStep12.bits |= 1;
                speedStep12.label = "2";
                speedRangeBuilder.addSteps((SpeedStep) speedStepBuilder6.build());
                // From here on, speedRange is never null: it is the supplied range, the default
                // range or this fallback.
                speedRange = (SpeedRange) speedRangeBuilder.build();
            }
            BaseClient serviceClient = clientContext.services.getServiceClient();
            Context context = clientContext.context;
            SpeedSliderBuilder speedSliderBuilder = (SpeedSliderBuilder) SpeedSlider.defaultInstance.createBuilder();
            // Range values are whole percentages and the slider wants rates, so each is divided by
            // 100. For the fallback, 50 becomes 0.5, 200 becomes 2.0 and 5 becomes 0.05.
            float minPercent = speedRange.min;
            speedSliderBuilder.copyOnWrite();
            SpeedSlider speedSlider = (SpeedSlider) speedSliderBuilder.instance;
            speedSlider.bits |= 4;
            speedSlider.minRate = minPercent / 100.0f;
            float maxPercent = speedRange.max;
            speedSliderBuilder.copyOnWrite();
            SpeedSlider speedSlider2 = (SpeedSlider) speedSliderBuilder.instance;
            speedSlider2.bits |= 8;
            speedSlider2.maxRate = maxPercent / 100.0f;
            float stepPercent = speedRange.step;
            speedSliderBuilder.copyOnWrite();
            SpeedSlider speedSlider3 = (SpeedSlider) speedSliderBuilder.instance;
            speedSlider3.bits |= 512;
            speedSlider3.stepRate = stepPercent / 100.0f;
            ProtoMessage textDefault = LocalizedText.defaultInstance;
            LocalizedTextBuilder localizedTextBuilder = (LocalizedTextBuilder) textDefault.createBuilder();
            // The labels are resolved at call time through the context, so they follow the device
            // locale in effect when apply runs.
            String normalLabel = context.getString(R.string.normal_playback_rate_label);
            localizedTextBuilder.copyOnWrite();
            LocalizedText localizedText = (LocalizedText) localizedTextBuilder.instance;
            // Calling getClass on a null reference throws NullPointerException, so each such call
            // stops the build if a value is null before it is stored.
            normalLabel.getClass();
            localizedText.bits |= 1;
            localizedText.text = normalLabel;
            LocalizedText localizedText2 = (LocalizedText) localizedTextBuilder.build();
            speedSliderBuilder.copyOnWrite();
            SpeedSlider speedSlider4 = (SpeedSlider) speedSliderBuilder.instance;
            // The built LocalizedText is stored as a nested message, and bit 1024 marks it
            // present. The recent label below does the same with bit 2048.
            localizedText2.getClass();
            speedSlider4.normalLabel = localizedText2;
            speedSlider4.bits |= 1024;
            LocalizedTextBuilder localizedTextBuilder2 = (LocalizedTextBuilder) textDefault.createBuilder();
            String recentLabel = context.getString(R.string.recently_selected_playback_rate_label);
            localizedTextBuilder2.copyOnWrite();
            LocalizedText localizedText3 = (LocalizedText) localizedTextBuilder2.instance;
            recentLabel.getClass();
            localizedText3.bits |= 1;
            localizedText3.text = recentLabel;
            LocalizedText localizedText4 = (LocalizedText) localizedTextBuilder2.build();
            speedSliderBuilder.copyOnWrite();
            SpeedSlider speedSlider5 = (SpeedSlider) speedSliderBuilder.instance;
            localizedText4.getClass();
            speedSlider5.recentLabel = localizedText4;
            speedSlider5.bits |= 2048;
            // The four accessibility strings are stored as plain strings, not LocalizedText
            // messages, each with its own presence bit from 16 to 128.
            String increaseLabel = context.getString(R.string.accessibility_increase_playback_speed);
            speedSliderBuilder.copyOnWrite();
            SpeedSlider speedSlider6 = (SpeedSlider) speedSliderBuilder.instance;
            increaseLabel.getClass();
            speedSlider6.bits |= 16;
            speedSlider6.increaseLabel = increaseLabel;
            String maxLimitLabel = context.getString(R.string.accessibility_increment_button_max_limit_reached);
            speedSliderBuilder.copyOnWrite();
            SpeedSlider speedSlider7 = (SpeedSlider) speedSliderBuilder.instance;
            maxLimitLabel.getClass();
            speedSlider7.bits |= 32;
            speedSlider7.maxLimitLabel = maxLimitLabel;
            String decreaseLabel = context.getString(R.string.accessibility_decrease_playback_speed);
            speedSliderBuilder.copyOnWrite();
            SpeedSlider speedSlider8 = (SpeedSlider) speedSliderBuilder.instance;
            decreaseLabel.getClass();
            speedSlider8.bits |= 64;
            speedSlider8.decreaseLabel = decreaseLabel;
            String minLimitLabel = context.getString(R.string.accessibility_decrement_button_min_limit_reached);
            speedSliderBuilder.copyOnWrite();
            SpeedSlider speedSlider9 = (SpeedSlider) speedSliderBuilder.instance;
            minLimitLabel.getClass();
            speedSlider9.bits |= 128;
            speedSlider9.minLimitLabel = minLimitLabel;
            // Each step of the range becomes one slider item, added in list order. An empty steps
            // list leaves the slider with no preset items but still valid min, max and step rates.
            Iterator it = speedRange.steps.iterator();
            while (it.hasNext()) {
                SpeedStep step = (SpeedStep) it.next();
                // Same percent-to-rate conversion as the range bounds; the 150 step becomes 1.5.
                float rate = step.percent / 100.0f;
                String label = step.label;
                SpeedStepItemBuilder speedStepItemBuilder = (SpeedStepItemBuilder) SpeedStepItem.defaultInstance.createBuilder();
                LocalizedTextBuilder localizedTextBuilder3 = (LocalizedTextBuilder) textDefault.createBuilder();
                localizedTextBuilder3.copyOnWrite();
                LocalizedText localizedText5 = (LocalizedText) localizedTextBuilder3.instance;
                // A step whose label is null throws here, before any item for that step is added,
                // so the items added before it are lost along with the whole call.
                label.getClass();
                localizedText5.bits |= 1;
                localizedText5.text = label;
                LocalizedText localizedText6 = (LocalizedText) localizedTextBuilder3.build();
                speedStepItemBuilder.copyOnWrite();
                SpeedStepItem speedStepItem2 = (SpeedStepItem) speedStepItemBuilder.instance;
                localizedText6.getClass();
                speedStepItem2.title = localizedText6;
                speedStepItem2.bits |= 1;
                RangeValueBuilder rangeValueBuilder = (RangeValueBuilder) RangeValue.defaultInstance.createBuilder();
                rangeValueBuilder.copyOnWrite();
                RangeValue rangeValue = (RangeValue) rangeValueBuilder.instance;
                // The rate is stored together with the fixed value type 6 in one assignment pair,
                // so both fields are set together before the build.
                rangeValue.valueType = 6;
                rangeValue.value = rate;
                RangeValue rangeValue2 = (RangeValue) rangeValueBuilder.build();
                speedStepItemBuilder.copyOnWrite();
                SpeedStepItem speedStepItem3 = (SpeedStepItem) speedStepItemBuilder.instance;
                rangeValue2.getClass();
                speedStepItem3.range = rangeValue2;
                speedStepItem3.bits |= 2;
                // The item's command carries the step label again, as the key of a LabelData
                // extension. The label therefore appears both as the displayed title and as the
                // command's key.
                CommandBuilder commandBuilder = (CommandBuilder) CommandMessage.defaultInstance.createBuilder();
                ExtensionField extensionField = LabelData.labelExtension;
                LabelDataBuilder labelDataBuilder = (LabelDataBuilder) LabelData.defaultInstance.createBuilder();
                labelDataBuilder.copyOnWrite();
                LabelData labelData = (LabelData) labelDataBuilder.instance;
                label.getClass();
                labelData.bits |= 1;
                labelData.key = label;
                commandBuilder.setExtension(extensionField, (LabelData) labelDataBuilder.build());
                speedStepItemBuilder.copyOnWrite();
                SpeedStepItem speedStepItem4 = (SpeedStepItem) speedStepItemBuilder.instance;
                CommandMessage commandMessage = (CommandMessage) commandBuilder.build();
                commandMessage.getClass();
                speedStepItem4.command = commandMessage;
                speedStepItem4.bits |= 32;
                SpeedStepItem speedStepItem5 = (SpeedStepItem) speedStepItemBuilder.build();
                // Each step item is wrapped as an extension of a generic renderer instance,
                // because the slider's item list holds renderer instances rather than step items
                // directly.
                ItemBuilder itemBuilder = (ItemBuilder) DefaultRendererInstance.defaultInstance.createBuilder();
                itemBuilder.setExtension(SpeedStepItem.stepItemExtension, speedStepItem5);
                DefaultRendererInstance defaultRendererInstance = (DefaultRendererInstance) itemBuilder.build();
                speedSliderBuilder.copyOnWrite();
                SpeedSlider speedSlider10 = (SpeedSlider) speedSliderBuilder.instance;
                defaultRendererInstance.getClass();
                // The item list on the instance can be immutable, for example one inherited from
                // the default instance. It is replaced by a mutable copy before the first add, so
                // the shared default list is never changed.
                ProtoList itemList = speedSlider10.items;
                if (!itemList.isMutable()) {
                    speedSlider10.items = ProtoMessage.mutableCopy(itemList);
                }
                speedSlider10.items.add(defaultRendererInstance);
            }
            // The trim-silence option is added only when the range sets its flag. The fallback
            // range never sets it, so the option never appears when the fallback is used.
            if (speedRange.trimSilence) {
                TrimSilenceBuilder trimSilenceBuilder = (TrimSilenceBuilder) TrimSilenceOption.defaultInstance.createBuilder();
                LocalizedTextBuilder localizedTextBuilder4 = (LocalizedTextBuilder) textDefault.createBuilder();
                String trimSilenceTitle = context.getString(R.string.trim_silence_label);
                localizedTextBuilder4.copyOnWrite();
                LocalizedText localizedText7 = (LocalizedText) localizedTextBuilder4.instance;
                trimSilenceTitle.getClass();
                localizedText7.bits |= 1;
                localizedText7.text = trimSilenceTitle;
                trimSilenceBuilder.copyOnWrite();
                TrimSilenceOption trimSilenceOption = (TrimSilenceOption) trimSilenceBuilder.instance;
                LocalizedText localizedText8 = (LocalizedText) localizedTextBuilder4.build();
                localizedText8.getClass();
                trimSilenceOption.title = localizedText8;
                trimSilenceOption.bits |= 1;
                LocalizedTextBuilder localizedTextBuilder5 = (LocalizedTextBuilder) textDefault.createBuilder();
                String trimSilenceDescription = context.getString(R.string.trim_silence_description);
                localizedTextBuilder5.copyOnWrite();
                LocalizedText localizedText9 = (LocalizedText) localizedTextBuilder5.instance;
                trimSilenceDescription.getClass();
                localizedText9.bits |= 1;
                localizedText9.text = trimSilenceDescription;
                trimSilenceBuilder.copyOnWrite();
                TrimSilenceOption trimSilenceOption2 = (TrimSilenceOption) trimSilenceBuilder.instance;
                LocalizedText localizedText10 = (LocalizedText) localizedTextBuilder5.build();
                localizedText10.getClass();
                trimSilenceOption2.description = localizedText10;
                trimSilenceOption2.bits |= 2;
                String onLabel = context.getString(R.string.accessibility_trim_silence_on);
                trimSilenceBuilder.copyOnWrite();
                TrimSilenceOption trimSilenceOption3 = (TrimSilenceOption) trimSilenceBuilder.instance;
                onLabel.getClass();
                trimSilenceOption3.bits |= 4;
                trimSilenceOption3.onLabel = onLabel;
                String offLabel = context.getString(R.string.accessibility_trim_silence_off);
                trimSilenceBuilder.copyOnWrite();
                TrimSilenceOption trimSilenceOption4 = (TrimSilenceOption) trimSilenceBuilder.instance;
                offLabel.getClass();
                trimSilenceOption4.bits |= 8;
                trimSilenceOption4.offLabel = offLabel;
                // Title and description are LocalizedText messages, while the on and off labels
                // are plain strings, matching how the slider's own labels are split.
                TrimSilenceOption trimSilenceOption5 = (TrimSilenceOption) trimSilenceBuilder.build();
                ItemBuilder itemBuilder2 = (ItemBuilder) DefaultRendererInstance.defaultInstance.createBuilder();
                itemBuilder2.setExtension(TrimSilenceOption.trimSilenceExtension, trimSilenceOption5);
                DefaultRendererInstance defaultRendererInstance2 = (DefaultRendererInstance) itemBuilder2.build();
                speedSliderBuilder.copyOnWrite();
                SpeedSlider speedSlider11 = (SpeedSlider) speedSliderBuilder.instance;
                defaultRendererInstance2.getClass();
                speedSlider11.trimSilence = defaultRendererInstance2;
                speedSlider11.bits |= 4096;
            }
            // The slider is built only after every item and the optional trim-silence entry are
            // added, so the message sent below is complete.
            SpeedSlider speedSlider12 = (SpeedSlider) speedSliderBuilder.build();
            InstanceProxy proxy = serviceClient.getProxy();
            if (proxy instanceof ProxyHolder) {
                ProxyDetails proxyDetails = ((ProxyHolder) proxy).details;
            }
            // The slider is sent through the service client, and the reply is parsed with
            // PlayerExtension's parser. Failures from this call are not caught and propagate out
            // of apply.
            PlayerExtension playerExtension = (PlayerExtension) serviceClient.call(-599461955, speedSlider12, PlayerExtension.defaultInstance.getParserForType());
            playerConfigBuilder2.copyOnWrite();
            PlayerConfig playerConfig = (PlayerConfig) playerConfigBuilder2.instance;
            // A null reply would throw here, before anything is stored on the configuration.
            playerExtension.getClass();
            playerConfig.playerExtension = playerExtension;
            // The extension is written through the builder read back from the client bundle, and
            // bit 134217728 marks the field present.
            playerConfig.bits |= 134217728;
        }
        // The action stage starts from the same local builder, after the settings stage has
        // finished with it.
        RequestBundle requestBundle = new RequestBundle(playerConfigBuilder);
        // An empty action Optional skips this stage, and the configuration then carries only the
        // player extension.
        if (true == maybeValue.isPresent()) {
            Object actionObj = maybeValue.get();
            PlayerConfigBuilder playerConfigBuilder3 = requestBundle.playerConfigBuilder;
            ActionValue action = (ActionValue) actionObj;
            ActionBuilder actionBuilder = (ActionBuilder) ActionMessage.defaultInstance.createBuilder();
            actionBuilder.copyOnWrite();
            ActionMessage actionMessage = (ActionMessage) actionBuilder.instance;
            // The action value is stored as is inside a new action message and marked present with
            // bit 4; only that field differs from the default.
            actionMessage.value = action;
            actionMessage.bits |= 4;
            // addAction receives the action builder rather than a built message, so the action is
            // added as built at this point.
            playerConfigBuilder3.addAction(actionBuilder);
        }
        // A configuration is returned whenever either input was present. If both were, it holds
        // the player extension and one action.
        return Optional.of((PlayerConfig) playerConfigBuilder.build());
    }
}
