/*
 * Handles the result of resolving a URL the activity was asked to open. When the response's
 * tracking params carry the URL extension, it decodes the extension's data into click tracking
 * params, rebuilds the response with them and navigates to the extension's URI. After that,
 * tracked params are click-tracked, and the response flags choose between following a redirect,
 * opening the params as an endpoint, or launching the original URI. Errors show a toast unless the
 * resolve was cancelled.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.protobuf.ByteString;

import java.util.concurrent.CancellationException;

final class UrlResolverCallback implements ResultCallback {
    final Uri uri;
    final MusicActivityPeer peer;

    public UrlResolverCallback(MusicActivityPeer peer, Uri uri) {
        this.uri = uri;
        this.peer = peer;
    }

    @Override
    public final void onSuccess(Object result) {
        ResolveResponse response = (ResolveResponse) result;
        TrackingParams trackingParams = response.trackingParams;
        // Null sub-messages are replaced by default instances, so the extension checks below never
        // see null.
        if (trackingParams == null) {
            trackingParams = TrackingParams.defaultInstance;
        }

        ExtensionSet extensions = trackingParams.extensions;
        if (extensions == null) {
            extensions = ExtensionSetDefaults.defaultInstance;
        }

        ExtensionDescriptor descriptor = UrlExtensions.extension;
        ExtensionDescriptor checked = LiteMessages.checkIsLite(descriptor);
        extensions.verify(checked);
        if (extensions.fields.hasField(checked.number)) {
            // The extension value is read twice from the same field: once for its uri and once for
            // its encoded data.
            ExtensionSet ext = trackingParams.extensions;
            if (ext == null) {
                ext = ExtensionSetDefaults.defaultInstance;
            }

            checked = LiteMessages.checkIsLite(descriptor);
            ext.verify(checked);
            Object value = ext.fields.getField(checked.number);
            String navigateUri = ((UrlEndpoint) (value == null ? checked.defaultValue : checked.toValue(value))).uri;

            ext = trackingParams.extensions;
            if (ext == null) {
                ext = ExtensionSetDefaults.defaultInstance;
            }

            checked = LiteMessages.checkIsLite(descriptor);
            ext.verify(checked);
            value = ext.fields.getField(checked.number);
            String encoded = ((UrlEndpoint) (value == null ? checked.defaultValue : checked.toValue(value))).data;

            // Flag 8 is Base64.URL_SAFE, so the data is decoded from the URL-safe alphabet.
            byte[] decoded = Base64.decode(encoded, 8);
            TrackingParamsBuilder builder = (TrackingParamsBuilder) trackingParams.toBuilder();
            ByteString clickTracking = ByteString.copyFrom(decoded);
            builder.copyOnWrite();
            TrackingParams params = (TrackingParams) builder.instance;
            clickTracking.getClass();
            // Bit 1 marks clickTrackingParams as set on the rebuilt params; the getClass call
            // above throws NullPointerException if the bytes are null.
            params.flags |= 1;
            params.clickTrackingParams = clickTracking;
            trackingParams = (TrackingParams) builder.build();

            ResolveResponseBuilder rBuilder = (ResolveResponseBuilder) response.toBuilder();
            rBuilder.copyOnWrite();
            ResolveResponse r = (ResolveResponse) rBuilder.instance;
            trackingParams.getClass();
            r.trackingParams = trackingParams;
            // Bit 2 marks trackingParams as set, so a response rebuilt here always takes the
            // redirect-or-endpoint branch below and never opens the original URI.
            r.flags |= 2;
            response = (ResolveResponse) rBuilder.build();

            ((UrlNavigator) peer.navigatorProvider.get()).navigate(new UrlRequest(navigateUri));
        }

        Uri originalUri = uri;
        // params holds the rebuilt tracking params when the extension was present; otherwise it
        // holds the response's own params or the default instance.
        TrackingParams params = trackingParams;
        Logger logger = MusicActivityPeer.logger;
        if (ClickTracking.isTracked(params)) {
            ClickTracking.track(params);
        }

        int flags = response.flags;
        // Example: with flags 2 and params that hold a redirect, the redirect is consumed and an
        // activity starts for the redirect URL; with flags 0, the original uri is opened instead.
        if ((flags & 2) != 0) {
            if (RedirectHelper.hasRedirect(params)) {
                RedirectHelper.consumeRedirect(params);
                Uri redirectUri = Uri.parse(RedirectHelper.redirectUrl(params));
                Intent intent = UrlIntents.intentForUri(redirectUri);
                ActivityNavigator.startActivity(peer.activity, intent);
            } else {
                AccountProvider provider = (AccountProvider) peer.accountProvider.get();
                provider.openEndpoint(params, null);
            }
        } else {
            Intent intent = UrlIntents.intentForUri(originalUri);
            ActivityNavigator.startActivity(peer.activity, intent);
        }

        // Bit 4 separately logs a click with the fallback params, which default when null.
        if ((response.flags & 4) != 0) {
            AccountProvider provider = (AccountProvider) peer.accountProvider.get();
            TrackingParams fallback = response.fallbackParams;
            if (fallback == null) {
                fallback = TrackingParams.defaultInstance;
            }
            provider.logClick(fallback);
        }
    }

    @Override
    public final void onError(ResolveException error) {
        // Cancelled resolves end silently; any other failure shows the url_resolver_failed toast.
        if (!(error.getCause() instanceof CancellationException)) {
            ErrorToaster.showToast(peer.activity, R.string.url_resolver_failed, 1);
        }
    }

    @Override
    public final void onDone() {
    }
}
