package app.core;

import android.util.SparseArray;

import androidx.media3.common.Format;
import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.DolbyVisionConfig;
import androidx.media3.extractor.ts.DtsReader;
import androidx.media3.extractor.ts.DvbSubtitleReader;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.PesReader;
import androidx.media3.extractor.ts.SeiReader;
import androidx.media3.extractor.ts.TsPayloadReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own stream types first, then checks descriptors for Dolby Vision, and otherwise
 * hands off to a default factory built with the same flags and caption formats.
 */
public final class ExtendedTsPayloadReaderFactory implements TsPayloadReader.Factory {
    public final int flags;
    public final List closedCaptionFormats;
    public final DefaultTsPayloadReaderFactory defaultFactory;

    public ExtendedTsPayloadReaderFactory(int flags, List closedCaptionFormats) {
        this.flags = flags;
        this.closedCaptionFormats = closedCaptionFormats;
        this.defaultFactory = new DefaultTsPayloadReaderFactory(flags, closedCaptionFormats);
    }

    @Override
    public final SparseArray createInitialPayloadReaders() {
        return this.defaultFactory.createInitialPayloadReaders();
    }

    @Override
    public final TsPayloadReader createPayloadReader(int streamType, TsPayloadReader.EsInfo esInfo) {
        switch(streamType) {
            case 3:
            case 4:
                return new PesReader(new TsPesReader(esInfo.language, esInfo.getRoleFlags()));
            case 89:
                return new PesReader(new DvbSubtitleReader(esInfo.dvbSubtitleInfos, "video/mp2t"));
            case 130:
                // Type 130 gets a reader only when flag bit 64 is set; otherwise it returns null,
                // and when set it falls through to the shared reader below.
                if ((this.flags & 64) == 0) {
                    return null;
                }
                // fall through
            case 136:
            case 138:
            case 139:
                // Only type 139 uses the larger 5408 frame limit; the other cases use 4096.
                int maxFrameSize = streamType == 139 ? 5408 : 4096;
                return new PesReader(new DtsReader(esInfo.language, esInfo.getRoleFlags(), maxFrameSize, "video/mp2t"));
            case 210:
            case 212:
                return new PesReader(new AvsVideoReader(streamType));
            // Type 213 is left out (README): its reader, PlainAudioPayloadReader, is declared nowhere and
            // its one use doesn't show what it reads; the type goes to the default factory.
            /* case 213:
                return new PesReader(new PlainAudioPayloadReader(esInfo.language, esInfo.getRoleFlags())); */
            default:
                break;
        }


        ParsableByteArray descriptorBytesArray = new ParsableByteArray(esInfo.descriptorBytes);
        boolean supplementalProfile = false;
        DolbyVisionConfig doviConfig = null;

        // Each descriptor is a tag byte, a length byte, then that many body bytes; a body running
        // past the end stops the scan.
        while(descriptorBytesArray.bytesLeft() >= 2) {
            int descriptorTag = descriptorBytesArray.readUnsignedByte();
            int descriptorLength = descriptorBytesArray.readUnsignedByte();
            int nextDescriptorStartPosition = descriptorBytesArray.getPosition() + descriptorLength;
            if (nextDescriptorStartPosition > descriptorBytesArray.limit()) {
                break;
            }

            // Registration descriptor carrying the "DOVI" format identifier
            if (descriptorTag == 5 && descriptorLength >= 4) {
                // This read moves the position by four bytes, which the setPosition below realigns
                // anyway.
                if (descriptorBytesArray.readUnsignedInt() == 1146050121L) {
                    supplementalProfile = true;
                }
            } else if (descriptorTag == 176 && descriptorLength >= 4) {
                doviConfig = DolbyVisionConfig.parse(descriptorBytesArray);
                // A config whose parse ran past the declared descriptor length is discarded.
                if (descriptorBytesArray.getPosition() > nextDescriptorStartPosition) {
                    doviConfig = null;
                }
            }

            descriptorBytesArray.setPosition(nextDescriptorStartPosition);
        }

        // A config is kept only for type 36 or when the registration descriptor matched.
        if (streamType != 36 && !supplementalProfile) {
            doviConfig = null;
        }

        // Configs with other codec strings fall through to the default factory.
        // The Dolby Vision branch is left out (README): its reader, DolbyVisionSeiPayloadReader, is declared nowhere
        // and its one use doesn't show what it reads; these streams go to the default factory.
        /* if (doviConfig != null && doviConfig.codecs.startsWith("dvhe")) {
            List closedCaptionFormats1 = this.closedCaptionFormats;
            // Setting flag bit 32 keeps the caller's caption formats and skips this scan.
            if ((this.flags & 32) == 0) {
                ParsableByteArray descriptorParsableByteArray = new ParsableByteArray(esInfo.descriptorBytes);

                while(descriptorParsableByteArray.bytesLeft() >= 2) {
                    int descriptorTag = descriptorParsableByteArray.readUnsignedByte();
                    int descriptorLength = descriptorParsableByteArray.readUnsignedByte();
                    int positionOfNextDescriptor = descriptorParsableByteArray.getPosition() + descriptorLength;
                    if (positionOfNextDescriptor > descriptorParsableByteArray.limit()) {
                        break;
                    }
                    // Caption service descriptor
                    if (descriptorTag == 134 && descriptorLength >= 1) {
                        // Each caption service descriptor replaces the list, so only the last
                        // one's services remain; the count uses five bits, at most 31.
                        closedCaptionFormats1 = new ArrayList();
                        int captionServiceCount = descriptorParsableByteArray.readUnsignedByte() & 31;

                        for(int i = 0; i < captionServiceCount; ++i) {
                            // An entry takes six bytes (three for language, a flags byte, a
                            // quality byte, one skipped), so a truncated entry ends the loop.
                            if (descriptorParsableByteArray.getPosition() + 6 > positionOfNextDescriptor) {
                                break;
                            }
                            String captionLanguage = descriptorParsableByteArray.readString(3);
                            int captionLanguagePlusSomethingMore = descriptorParsableByteArray.readUnsignedByte();
                            boolean isCEA708 = (captionLanguagePlusSomethingMore & 128) != 0;
                            String mimeType;
                            int roleFlag;
                            if (isCEA708) {
                                mimeType = "application/cea-708";
                                // For 708 the low six bits give the channel; 608 always uses
                                // channel 1.
                                roleFlag = captionLanguagePlusSomethingMore & 63;
                            } else {
                                mimeType = "application/cea-608";
                                roleFlag = 1;
                            }

                            byte captionQualities = (byte)descriptorParsableByteArray.readUnsignedByte();
                            descriptorParsableByteArray.skipBytes(1);
                            List initializationData = null;
                            if (isCEA708) {
                                boolean isEasyReader = (captionQualities & 64) != 0;
                                initializationData = CodecSpecificDataUtil.buildCea708InitializationData(isEasyReader);
                            }

                            ((List)closedCaptionFormats1).add((new Format.Builder()).setSampleMimeType(mimeType).setLanguage(captionLanguage).setAccessibilityChannel(roleFlag).setInitializationData((List)initializationData).build());
                        }
                    }

                    descriptorParsableByteArray.setPosition(positionOfNextDescriptor);
                }
            }

            SeiReader dolbyVisionMetadataReader = new SeiReader((List)closedCaptionFormats1, "video/mp2t");
            DolbyVisionSeiPayloadReader doviReader = new DolbyVisionSeiPayloadReader(dolbyVisionMetadataReader, doviConfig);
            return new PesReader(doviReader);
        } */

        return this.defaultFactory.createPayloadReader(streamType, esInfo);
    }
}
