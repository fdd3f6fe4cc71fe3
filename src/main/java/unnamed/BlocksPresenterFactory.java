package unnamed;

/** A presenter factory that also shows items the elements runtime draws, through its client. */
public final class BlocksPresenterFactory extends PresenterFactory {
    public HomeFeedClient blocksClient;

    public BlocksPresenterFactory(ItemUnbindEvent registry) {
        super(registry);
    }

    public void setBlocksClient(HomeFeedClient client) {
        blocksClient = client;
    }
}
