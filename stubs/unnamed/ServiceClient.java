/*
 * Answers e only for a SpeedSlider request, ignoring the method id and parser and giving null for
 * anything else, and builds the sheet's views in code. Every button, preset and slider drag goes
 * through one path: it rounds the rate to two places, clamps it to the slider's range, sets it on
 * the engine, and then redraws the label, the bar and the button states from the engine's speed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the blocks runtime's client of the player's blocks: renders the speed slider it is sent in a sheet (the
 * rate with its label, the slider between its least and greatest rate by its step, the buttons that step it down and up,
 * and its preset items); the rate chosen is what the player plays at.
 */
public final class ServiceClient extends BaseClient {
    private final Context context;
    private final PlayerEngine engine;
    public Dialog sheet;

    public ServiceClient(Context context, PlayerEngine engine) {
        this.context = context;
        this.engine = engine;
    }

    @Override
    public InstanceProxy c() {
        return new InstanceProxy();
    }

    /** Shows the slider it is sent, and answers with the player's extension that holds it. */
    @Override
    public Object e(int methodId, Object request, Object parser) {
        if (!(request instanceof SpeedSlider)) return null;
        SpeedSlider slider = (SpeedSlider) request;
        show(slider);
        PlayerExtension reply = new PlayerExtension();
        reply.slider = slider;
        return reply;
    }

    private void show(SpeedSlider slider) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView rate = new TextView(context);
        rate.setGravity(Gravity.CENTER);
        column.addView(rate);
        LinearLayout row = new LinearLayout(context);
        Button down = new Button(context);
        down.setText("\u2212");
        SeekBar bar = new SeekBar(context);
        int steps = Math.round((slider.maxRate - slider.minRate) / slider.stepRate);
        bar.setMax(steps);
        Button up = new Button(context);
        up.setText("+");
        row.addView(down);
        row.addView(bar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(up);
        column.addView(row);
        LinearLayout presets = new LinearLayout(context);
        column.addView(presets);
        Runnable show = () -> {
            float speed = engine.speed;
            rate.setText(RateFormatter.getLabel(context, speed) + (speed == 1f ? " \u2022 " + slider.normalLabel.text : ""));
            bar.setProgress(Math.round((speed - slider.minRate) / slider.stepRate));
            down.setEnabled(speed > slider.minRate);
            up.setEnabled(speed < slider.maxRate);
            down.setContentDescription(down.isEnabled() ? slider.decreaseLabel : slider.minLimitLabel);
            up.setContentDescription(up.isEnabled() ? slider.increaseLabel : slider.maxLimitLabel);
        };
        java.util.function.Consumer<Float> choose = speed -> {
            engine.setSpeed(Math.max(slider.minRate, Math.min(slider.maxRate, round(speed))));
            show.run();
        };
        for (Object each : slider.items) {
            SpeedStepItem item = (SpeedStepItem) SpeedStepItem.stepItemExtension.get((DefaultRendererInstance) each);
            Button preset = new Button(context);
            preset.setText(item.title.text);
            preset.setOnClickListener(view -> choose.accept(item.range.value));
            presets.addView(preset);
        }
        down.setOnClickListener(view -> choose.accept(engine.speed - slider.stepRate));
        up.setOnClickListener(view -> choose.accept(engine.speed + slider.stepRate));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) choose.accept(slider.minRate + progress * slider.stepRate);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        show.run();
        sheet = new Dialog(context);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sheet.setContentView(column);
        sheet.getWindow().setGravity(Gravity.BOTTOM);
        sheet.show();
    }

    /** The rate to two places, as the slider's steps are. */
    private static float round(float speed) {
        return new BigDecimal(speed).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    static String format(float speed) {
        return new BigDecimal(Float.toString(speed)).stripTrailingZeros().toPlainString();
    }
}
