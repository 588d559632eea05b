/*
 * Overrides DASH `<ContentProtection>` parsing, turning a scheme URI into a DRM UUID and gathering
 * init data and a license URL. For mp4protection it builds a common PSSH box from `default_KID`,
 * or from the `defaultKid` field when that attribute is empty or all zeros. It then steps through
 * the element's children until the closing tag, taking Laurl text, `ms:laurl` attributes, a base64
 * `pssh` box or PlayReady `mspr:pro` data. It returns the scheme's `value` attribute with
 * SchemeData, or null when no UUID was found.
 */
package app.core;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.XmlPullParserUtil;
import androidx.media3.exoplayer.dash.manifest.DashManifestParser;
import androidx.media3.extractor.mp4.PsshAtomUtil;

import java.io.IOException;
import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.google.common.base.Ascii;

public final class ContentProtectionParser extends DashManifestParser {
    /**
     * Expected as 32 hex characters with no dashes; it is read only when the manifest has no
     * usable `default_KID`.
     */
    public String defaultKid;

    @Override
    public final Pair parseContentProtection(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String schemeIdUri = xmlPullParser.getAttributeValue(null, "schemeIdUri");
        String value = null;
        UUID uuid = null;
        byte[] data = null;
        String licenseServerUrl = null;
        if (schemeIdUri != null) {
            // The URI is lowercased, so matching does not depend on case.
            switch (Ascii.toLowerCase(schemeIdUri)) {
                case "urn:uuid:e2719d58-a985-b3c9-781a-b030af78d30e":
                    uuid = C.CLEARKEY_UUID;
                    break;
                case "urn:uuid:9a04f079-9840-4286-ab92-e65be0885f95":
                    uuid = C.PLAYREADY_UUID;
                    break;
                case "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed":
                    uuid = C.WIDEVINE_UUID;
                    break;
                case "urn:mpeg:dash:mp4protection:2011": {
                    value = xmlPullParser.getAttributeValue(null, "value");
                    String defaultKidAttribute = XmlPullParserUtil.getAttributeValueIgnorePrefix(xmlPullParser, "default_KID");
                    if (!TextUtils.isEmpty(defaultKidAttribute) && !"00000000-0000-0000-0000-000000000000".equals(defaultKidAttribute)) {
                        // The attribute may list several KIDs separated by whitespace, and the
                        // PSSH box holds one key id for each.
                        String[] split = defaultKidAttribute.split("\\s+");
                        UUID[] keyIds = new UUID[split.length];
                        for (int i = 0; i < split.length; i++) {
                            keyIds[i] = UUID.fromString(split[i]);
                        }
                        uuid = C.COMMON_PSSH_UUID;
                        data = PsshAtomUtil.buildPsshAtom(uuid, keyIds, null);
                    } else {
                        // Fall back to the configured key id, formatted as a UUID
                        String kid = this.defaultKid;
                        String formattedKid;
                        // Values shorter than 32 characters give no fallback; a 32-character value
                        // is split 8-4-4-4-12 into UUID form, and anything past 32 is dropped.
                        if (kid.length() < 32) {
                            formattedKid = null;
                        } else {
                            formattedKid = new StringBuilder(kid.substring(0, 8)).append("-").append(kid.substring(8, 12)).append("-").append(kid.substring(12, 16)).append("-").append(kid.substring(16, 20)).append("-").append(kid.substring(20, 32)).toString();
                        }
                        if (!TextUtils.isEmpty(formattedKid)) {
                            String[] split = formattedKid.split("\\s+");
                            UUID[] keyIds = new UUID[split.length];
                            for (int i = 0; i < split.length; i++) {
                                keyIds[i] = UUID.fromString(split[i]);
                            }
                            uuid = C.COMMON_PSSH_UUID;
                            data = PsshAtomUtil.buildPsshAtom(uuid, keyIds, null);
                        } else {
                            Log.w("MyParser", "Ignoring <ContentProtection> with schemeIdUri=\"urn:mpeg:dash:mp4protection:2011\" (ClearKey) due to missing required default_KID attribute.");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        do {
            xmlPullParser.next();
            boolean isLaurl = XmlPullParserUtil.isStartTag(xmlPullParser, "clearkey:Laurl") || XmlPullParserUtil.isStartTag(xmlPullParser, "dashif:Laurl");
            // Event 4 is `XmlPullParser.TEXT`: text following a Laurl start tag becomes the
            // license URL.
            if (!isLaurl || xmlPullParser.next() != 4) {
                if (XmlPullParserUtil.isStartTag(xmlPullParser, "ms:laurl")) {
                    licenseServerUrl = xmlPullParser.getAttributeValue(null, "licenseUrl");
                } else if (data == null && XmlPullParserUtil.isStartTagIgnorePrefix(xmlPullParser, "pssh") && xmlPullParser.next() == 4) {
                    data = Base64.decode(xmlPullParser.getText(), 0);
                    // The UUID is taken from the PSSH box itself and overrides the one mapped from
                    // the scheme URI.
                    uuid = PsshAtomUtil.parseUuid(data);
                    if (uuid == null) {
                        Log.w("MyParser", "Skipping malformed cenc:pssh data");
                        data = null;
                    }
                } else if (data == null && C.PLAYREADY_UUID.equals(uuid) && XmlPullParserUtil.isStartTag(xmlPullParser, "mspr:pro") && xmlPullParser.next() == 4) {
                    data = PsshAtomUtil.buildPsshAtom(C.PLAYREADY_UUID, Base64.decode(xmlPullParser.getText(), 0));
                } else {
                    // Any other element is skipped so that the loop can reach the closing
                    // `ContentProtection` tag.
                    DashManifestParser.maybeSkipTag(xmlPullParser);
                }
            } else {
                licenseServerUrl = xmlPullParser.getText();
            }
        } while (!XmlPullParserUtil.isEndTag(xmlPullParser, "ContentProtection"));
        // `value` is set only for the mp4protection scheme; with no UUID the pair's second element
        // is null.
        return Pair.create(value, uuid != null ? new DrmInitData.SchemeData(uuid, licenseServerUrl, "video/mp4", data) : null);
    }
}
