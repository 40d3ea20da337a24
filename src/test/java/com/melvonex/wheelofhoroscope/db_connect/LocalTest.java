/*
 * Checks under Robolectric that Local stores the user id and keyed preferences, reports sign-in
 * from the id, and returns an empty string for anything never set.
 */
package com.melvonex.wheelofhoroscope.db_connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Local is readied by App.onCreate, which Robolectric runs from the manifest.
@RunWith(RobolectricTestRunner.class)
public class LocalTest {

    @Test
    public void userIdAndSignIn() {
        // Robolectric gives each test a fresh application and preferences, so the id starts unset;
        // this check depends on that.
        assertEquals("", Local.getUserId());
        assertFalse(Local.isUserSignIn());

        Local.setUserId("42");
        assertEquals("42", Local.getUserId());
        assertTrue(Local.isUserSignIn());
    }

    @Test
    public void userPrefByKey() {
        Local.setUserPref("sign", "leo");
        Local.setUserPref("lang", "en");
        assertEquals("leo", Local.getUserPref("sign"));
        assertEquals("en", Local.getUserPref("lang"));
        assertEquals("", Local.getUserPref("never"));
    }
}
