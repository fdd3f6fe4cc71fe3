package unnamed;

import java.util.List;

/** Runs the commands of the server's answer to a create request, or shows its error text. */
final class CreatePlaylistHandler implements ResponseCallback {
    private final CreatePlaylistResolver resolver;

    CreatePlaylistHandler(CreatePlaylistResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void onResponse(Object response) {
        resolver.navigator.navigate((List) response);
    }

    @Override
    public void onError(RequestException error) {
        ErrorState state = resolver.snackbarHost.createState();
        state.setText(resolver.errorTextProvider.getErrorText(error));
        resolver.snackbarHost.show(state.build());
    }

    @Override
    public void onFinished() {
    }
}
