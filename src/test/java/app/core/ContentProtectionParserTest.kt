package app.core

import android.app.Application
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.DrmInitData
import androidx.media3.extractor.mp4.PsshAtomUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * DASH ContentProtection parsing for live TV: the configured key id stands in for a missing default_KID. The live TV
 * player's ClearKey pairs from a source's clearkey_data (parseClearKeys) as well.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentProtectionParserTest {
    private fun mpd(defaultKidAttribute: String) = """
        <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" xmlns:cenc="urn:mpeg:cenc:2013" type="static" mediaPresentationDuration="PT10S">
          <Period><AdaptationSet mimeType="video/mp4">
            <ContentProtection schemeIdUri="urn:mpeg:dash:mp4protection:2011" value="cenc" $defaultKidAttribute/>
            <ContentProtection schemeIdUri="urn:uuid:e2719d58-a985-b3c9-781a-b030af78d30e">
              <clearkey:Laurl xmlns:clearkey="http://dashif.org/guidelines/clearKey">https://license.test/ck</clearkey:Laurl>
            </ContentProtection>
            <Representation id="1" bandwidth="1000" codecs="avc1.42c01e" width="640" height="360">
              <BaseURL>v.mp4</BaseURL><SegmentBase indexRange="0-100"/>
            </Representation>
          </AdaptationSet></Period>
        </MPD>""".trimIndent()

    private fun drm(kid: String, defaultKidAttribute: String = ""): DrmInitData? {
        val parser = ContentProtectionParser().apply { defaultKid = kid }
        val manifest = parser.parse(Uri.parse("https://cdn.test/live.mpd"), mpd(defaultKidAttribute).byteInputStream())
        return manifest.getPeriod(0).adaptationSets[0].representations[0].format.drmInitData
    }

    /** The key id in the PSSH that the player receives (media3 moves it under the ClearKey scheme). */
    private fun keyIdOf(data: DrmInitData?): UUID? {
        val scheme = data?.let { d -> (0 until d.schemeDataCount).map { d.get(it) }.firstOrNull { it.data != null } }
        return scheme?.let { PsshAtomUtil.parsePsshAtom(it.data!!)!!.keyIds!![0] }
    }

    @Test
    fun aMissingDefaultKidFallsBackToTheConfiguredKeyIdAndTheLaurlBecomesTheLicenseUrl() {
        val data = drm("00112233445566778899aabbccddeeffEXTRA")
        assertEquals(UUID.fromString("00112233-4455-6677-8899-aabbccddeeff"), keyIdOf(data))
        val clearKey = data!!.get(0)
        assertEquals(C.CLEARKEY_UUID, clearKey.uuid)
        assertEquals("https://license.test/ck", clearKey.licenseServerUrl)
    }

    @Test
    fun theManifestsOwnDefaultKidWinsAndAnAllZeroOneCountsAsAbsent() {
        val own = "cenc:default_KID=\"ffeeddcc-bbaa-9988-7766-554433221100\""
        assertEquals(UUID.fromString("ffeeddcc-bbaa-9988-7766-554433221100"), keyIdOf(drm("00112233445566778899aabbccddeeff", own)))
        val zero = "cenc:default_KID=\"00000000-0000-0000-0000-000000000000\""
        assertEquals(UUID.fromString("00112233-4455-6677-8899-aabbccddeeff"), keyIdOf(drm("00112233445566778899aabbccddeeff", zero)))
    }

    @Test
    fun aConfiguredKeyIdShorterThan32CharactersGivesNoKey() {
        assertNull(keyIdOf(drm("0011223344")))
    }

    @Test
    fun aJwkListGivesEachKeyIdItsKeyWhicheverFieldComesFirst() {
        val parse = Class.forName("app.core.LiveTVPlayerKtKt").getDeclaredMethod("parseClearKeys", String::class.java).apply { isAccessible = true }
        val raw = """{"keys":[{"kty":"oct","k":"key-one","kid":"id-one"},{"kty":"oct","kid":"id-two","k":"key-two"}]}"""
        assertEquals(mapOf("id-one" to "key-one", "id-two" to "key-two"), parse.invoke(null, raw))
    }
}
