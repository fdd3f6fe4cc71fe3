/*
 * Handles a Boolean result for the voice search fragment, showing a promo only for an explicit
 * false and only when the start command handler and language button exist. The handler is attached
 * to the button's root view. If it isn't already showing and the title view exists, a tooltip with
 * the select-language text is anchored to that title, shown, and the promo store is updated.
 */
package unnamed;

import anddea.youtube.music.R;

import java.util.Objects;
import com.google.common.util.concurrent.MoreExecutors;

public final class LanguagePromoCallback implements ResultCallback {
    public final VoiceSearchFragment owner;

    public LanguagePromoCallback(VoiceSearchFragment startCommandHelper) {
        owner = startCommandHelper;
    }

    @Override
    public final void onResult(Object obj) {
        VoiceSearchFragment fragment = this.owner;
        // Objects.equals makes a null result behave like true, so the promo is skipped.
        if (Objects.equals((Boolean) obj, false)
                && fragment.startCommandHandler != null
                && fragment.voiceLanguageButton != null) {
            fragment.startCommandHandler.attachTo(fragment.voiceLanguageButton.getRootView());
            if (!fragment.startCommandHandler.isShowing()
                    && fragment.voiceLanguageTitle != null) {
                TooltipBuilder tooltipBuilder = Tooltip.builder();
                String text = fragment.getString(R.string.select_voice_language_promo);
                BaseTooltipBuilder builder = (BaseTooltipBuilder) tooltipBuilder;
                builder.text = text;
                builder.anchorView = fragment.voiceLanguageTitle;
                builder.setPlacement(2);
                builder.setStyle(1);
                builder.setWidthRatio(0.6f);
                fragment.startCommandHandler.show(tooltipBuilder.build());
                // The promo store is updated only after show, and that update runs on
                // MoreExecutors.directExecutor().
                PromoStateStore promoStore = (PromoStateStore) fragment.languageProvider.get();
                PromoShownUpdate builder1 = new PromoShownUpdate();
                promoStore.dataStore.update(builder1, MoreExecutors.directExecutor());
            }
        }
    }
}
