/*
 * Runs the app under Robolectric, where a shown interstitial appears as a toast, so toast counts
 * measure interstitial displays. The tests check the launcher screen of Fifth, navigation from its
 * buttons to Sixth, back handling, EncryptionMethod round trips and the Market package-name
 * override.
 */
package com.bravovel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import com.bravovel.Encryption.EncryptionMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final int[] BUTTONS = {R.id.mp1, R.id.mp2, R.id.mp3, R.id.mp4, R.id.mp5};
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Built and set up once per test instance, so each test starts from a freshly created Fifth.
     */
    private final Fifth fifth = Robolectric.buildActivity(Fifth.class).setup().get();

    @Test
    public void launcherShowsButtonsAndRequestsBanner() {
        assertEquals(Fifth.class.getName(), app.getPackageManager()
                .getLaunchIntentForPackage("com.bravovel").getComponent().getClassName());
        for (int id : BUTTONS) {
            assertTrue(fifth.findViewById(id).isShown());
        }
        // A background on the banner shows loadAd ran, because the ad view only gets its colour
        // there.
        assertNotNull(fifth.findViewById(R.id.bnner).getBackground());
    }

    @Test
    public void everyButtonOpensSixthAndTheInterstitialShowsOnce() {
        for (int id : BUTTONS) {
            fifth.findViewById(id).performClick();
            assertEquals(Sixth.class.getName(),
                    shadowOf(fifth).getNextStartedActivity().getComponent().getClassName());
            // The count stays at 1 through all five clicks, so only the first click's show finds
            // the interstitial loaded and uses it up.
            assertEquals(1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void backFinishesAndShowsTheInterstitialOnlyWhileLoaded() {
        fifth.onBackPressed();
        Fifth clicked = Robolectric.buildActivity(Fifth.class).setup().get();
        clicked.findViewById(R.id.mp1).performClick();
        clicked.onBackPressed();
        assertTrue(fifth.isFinishing() && clicked.isFinishing());
        // Two toasts: one from the back press on the untouched first activity and one from the
        // click on the second; the second back press finds nothing loaded.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void textComesBackOnlyUnderItsOwnKey() {
        EncryptionMethod byDefault = new EncryptionMethod();
        EncryptionMethod own = new EncryptionMethod("key", "salt");
        assertEquals("text", byDefault.decrypText(byDefault.crypText("text")));
        String crypted = own.crypText("text");
        assertEquals("text", own.decrypText(crypted));
        // Ciphertext from one key and salt does not decrypt under the other, and that failure
        // comes back as null.
        assertNull(byDefault.decrypText(crypted));
        assertNull(own.decrypText("not ciphertext"));
        assertFalse(own.isMyPackageName());
    }

    @Test
    public void marketPackageNameFallsBackToTheAppUntilOverridden() {
        // Without an override, the name falls back to the app's own package.
        assertEquals("com.bravovel", Market.getPackageName(app));
        new Market() {
            protected Uri getMarketURI(Context context) {
                return null;
            }
        }.overridePackageName("com.other");
        assertEquals("com.other", Market.getPackageName(app));
        // packageName is static, so it is reset here to keep the override from leaking into later
        // tests.
        Market.packageName = null;
    }
}
