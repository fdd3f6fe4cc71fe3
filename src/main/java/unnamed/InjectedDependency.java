package unnamed;

/** What the dependency injector may hand the controls overlay after it is made; nothing sets it yet. */
public final class InjectedDependency {
}
