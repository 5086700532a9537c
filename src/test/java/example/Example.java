/*
 * A walkthrough at xhdpi that exercises the sports URLs, the portal list, a broadcast receiver and
 * four custom views, printing what each produces instead of asserting. The sections build their
 * own objects. Only two orders matter: the sports key is stored and RTXSport started before api is
 * first read, and views are measured and laid out before their sizes are printed. layOut forces an
 * exact layout pass, and size and hex format the printed values.
 */
package example;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.internal.base.zao;
import com.renvavo.nextmod.R;
import com.renvavo.nextmod.modle.Portal;
import com.renvavo.nextmod.modle.PortalAdapter;
import com.renvavo.nextmod.sports.activity.RTXSport;
import com.renvavo.nextmod.sports.api;

import fr.selleren.atv.ui.views.MyProgressView;
import fr.selleren.atv.ui.views.RoundIconButton;
import fr.selleren.atv.ui.views.SimpleInputView;
import fr.selleren.atv.ui.views.settings.SettingCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, run under Robolectric: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class Example {

    @Test
    public void run() {
        // Sports: the key is stored first, then RTXSport is started before api is loaded.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("sport_api", "YOUR_KEY").commit();
        Robolectric.buildActivity(RTXSport.class).setup();
        System.out.println("all sports:   " + api.all_sports);
        // lookup_league ends with an open id= parameter, so a league id is appended to it here.
        System.out.println("lookup league: " + api.lookup_league + "4328");
        System.out.println("events on tv: " + api.events_tv);

        // Portals
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);
        list.setAdapter(new PortalAdapter(activity, Arrays.asList(new Portal("Main portal"), new Portal("Backup portal"))));
        activity.setContentView(list);
        // The list creates row views only during layout, so without this pass the loop below would
        // find no children.
        layOut(list, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("portal row " + i + ": " + ((TextView) list.getChildAt(i).findViewById(R.id.cat_name)).getText());
        }

        // Receiver
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("broadcast delivered: " + intent.getAction() + " " + intent.getStringExtra("message"));
            }
        };
        zao.zaa(activity, receiver, new IntentFilter("example.PING"));
        activity.sendBroadcast(new Intent("example.PING").putExtra("message", "hello"));
        // The broadcast is only queued until the main looper is idled, so the receiver's line
        // prints here.
        shadowOf(Looper.getMainLooper()).idle();

        // Views
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        MyProgressView progress = new MyProgressView(activity, null);
        // A quarter of the width: after the 400 px wide layout below, the printed bar length is
        // 100.0 px.
        progress.setPercent(0.25f);
        root.addView(progress, new LinearLayout.LayoutParams(400, 10));
        // The button takes its icon from android:src, given here as a platform drawable.
        RoundIconButton button = new RoundIconButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@android:drawable/ic_media_play").build());
        // A 96 px square is 48dp at xhdpi's density of 2.
        root.addView(button, new LinearLayout.LayoutParams(96, 96));
        SettingCard card = new SettingCard(activity, null);
        TextView label = new TextView(activity);
        label.setText("Setting");
        // LinearLayout.LayoutParams is a MarginLayoutParams, the kind SettingCardTest shows the
        // card overriding with fixed margins. The cast further down reads them back.
        card.addView(label, new LinearLayout.LayoutParams(200, 40));
        root.addView(card);
        SimpleInputView input = new SimpleInputView(activity, null);
        // The text goes through the binding's TextView, the child the view inflates into itself.
        input.getBinding().getTextView().setText("Host");
        root.addView(input);
        activity.setContentView(root);
        // The exact 480x800 pass gives every child its final size. The card and the input, added
        // without params, get the vertical LinearLayout defaults: match_parent width and
        // wrap_content height.
        layOut(root, 480, 800);
        // Focus is set before the colours are read. The icon sees it through its parent's state,
        // so the printed tints are the focused entries.
        button.requestFocus();

        // With the 400 px width and 0.25, this prints 100.0.
        System.out.println("progress: " + size(progress) + ", bar to " + progress.getWidth() * progress.getPercent() + " px");
        ImageView icon = (ImageView) button.getChildAt(0);
        ColorStateList tint = icon.getImageTintList();
        // A CornerSize may be relative, so it is resolved against a rectangle of the button's
        // laid-out size.
        System.out.println("round button: " + size(button) + ", corner " + button.getShapeAppearanceModel().getTopLeftCornerSize()
                .getCornerSize(new RectF(0, 0, button.getWidth(), button.getHeight()))
                + " px, icon " + size(icon) + ", focused " + button.isFocused()
                + ", icon tint " + hex(tint.getColorForState(icon.getDrawableState(), 0))
                + ", background " + hex(button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0)));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) label.getLayoutParams();
        // getRadius is in pixels. SettingCardTest expects 16 at this density.
        System.out.println("setting card: " + size(card) + ", radius " + card.getRadius() + " px, background "
                + hex(card.getCardBackgroundColor().getDefaultColor()) + ", text '" + label.getText() + "' with margins "
                + margins.getMarginStart() + "/" + margins.topMargin + " px");
        System.out.println("simple input: " + size(input) + ", text '" + input.getBinding().getTextView().getText() + "'");
    }

    /**
     * Exact measure specs force the given size whatever the view's params ask for. Laying out at
     * the origin then sets getWidth and getHeight, which are 0 before any layout pass.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static String size(View view) {
        return view.getWidth() + "x" + view.getHeight() + " px";
    }

    private static String hex(int color) {
        // %08X prints all four bytes, alpha first, so an opaque colour starts with FF. A negative
        // int still prints as eight unsigned hex digits.
        return String.format("#%08X", color);
    }
}
