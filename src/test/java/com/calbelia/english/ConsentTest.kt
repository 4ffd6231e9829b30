/*
 * Tests the consent screen. The summary text must carry the policy link as one tappable span, with
 * the PPLINK marker replaced. The policy button opens the same address. Agreeing stores
 * "GDPR_consent", starts MainActivity and finishes the consent activity.
 */
package com.calbelia.english

import android.content.Intent
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ConsentTest : AppTest() {
    @Test
    fun consentScreenLinksThePolicyAndAgreementOpensTheMainScreen() {
        val consent = launch(ConsentGdprActivity::class.java)
        val summary = consent.view<TextView>(R.id.sumPrivacy)
        assertFalse(summary.text.contains("PPLINK"))
        // single() fails unless exactly one URLSpan covers the text.
        val link = (summary.text as Spanned).getSpans(0, summary.text.length, URLSpan::class.java).single()
        assertEquals("https://privacy.example/privacy-policy", link.url)
        // Without LinkMovementMethod, the span would not react to taps.
        assertTrue(summary.movementMethod is LinkMovementMethod)

        consent.view<View>(R.id.PPBtn).performClick()
        val policy = shadowOf(consent).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // The button and the span must point to the same address.
        assertEquals(link.url, policy.dataString)

        consent.view<View>(R.id.AgreeBtn).performClick()
        assertTrue(prefs.getBoolean("GDPR_consent", false))
        assertEquals(MainActivity::class.java.name, shadowOf(consent).nextStartedActivity.component!!.className)
        assertTrue(consent.isFinishing)
    }
}
