package unnamed;

/** Stand-in for the dependency injector's InstanceFactory, under its short name: a provider of one instance. */
public final class cifi implements cicl {
    public final Object a;

    public cifi(Object a) {
        this.a = a;
    }

    @Override
    public Object gG() {
        return a;
    }
}
