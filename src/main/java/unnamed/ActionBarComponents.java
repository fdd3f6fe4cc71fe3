package unnamed;

/** The parts the page's action bar is made with, by scope. */
public final class ActionBarComponents {
    public final ActivityComponent activityComponent;
    public final FragmentComponent fragmentComponent;
    public final SingletonComponent singletonComponent;

    public ActionBarComponents(ActivityComponent activityComponent, FragmentComponent fragmentComponent, SingletonComponent singletonComponent) {
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.singletonComponent = singletonComponent;
    }
}
