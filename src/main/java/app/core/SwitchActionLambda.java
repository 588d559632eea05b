/*
 * A zero-argument function whose behaviour is chosen by the selector byte. Most cases call the
 * function in f$0 with f$1, or with a field read from f$1. Cases 10 to 12 instead store f$0 into
 * the MutableState held in f$1. Every case returns Unit, so one class can stand in for many
 * different callbacks wherever a Function0 is expected.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import cv.tvplus.player.stt.online.OnlineSttProvider;
import cv.tvplus.player.stt.online.OnlineSttType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchActionLambda implements Function0 {
    /**
     * Picks the switch case. 16 and any other value not listed fall to the default case.
     */
    public final byte $r8$classId;
    /**
     * For most cases this is the function to call. For cases 10 to 12 it is the value to store.
     */
    public final Object f$0;
    /**
     * For most cases this is the argument source. For cases 10 to 12 it is the MutableState that
     * receives f$0.
     */
    public final Object f$1;

    public SwitchActionLambda(Object obj, Object obj2, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                // Cases 0 and 3 unpack a Pair and pass its two halves as separate arguments to a
                // two-argument function.
                Pair pairedItem = (Pair) this.f$1;
                ((Function2) this.f$0).invoke(pairedItem.getFirst(), pairedItem.getSecond());
                return Unit.INSTANCE;
            }
            case 1:
                ((Function1) this.f$0).invoke(((FeaturedChannel) this.f$1).getChannelId());
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.f$0).invoke(((FeaturedSportEvent) this.f$1).getName());
                return Unit.INSTANCE;
            case 3: {
                Pair pairedEntry = (Pair) this.f$1;
                ((Function2) this.f$0).invoke(pairedEntry.getFirst(), pairedEntry.getSecond());
                return Unit.INSTANCE;
            }
            case 4:
                ((Function1) this.f$0).invoke((LyricLine) this.f$1);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.f$0).invoke((PlaylistItem) this.f$1);
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.f$0).invoke((Category) this.f$1);
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.f$0).invoke((String) this.f$1);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.f$0).invoke(((RadioCategory) this.f$1).getName());
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.f$0).invoke((PlaylistSong) this.f$1);
                return Unit.INSTANCE;
            // The field roles are reversed here and in cases 11 and 12: f$1 is the state and f$0
            // is the new value.
            case 10:
                ((MutableState) this.f$1).setValue((OnlineSttType) this.f$0);
                return Unit.INSTANCE;
            case 11:
                ((MutableState) this.f$1).setValue((OnlineSttProvider) this.f$0);
                return Unit.INSTANCE;
            case 12:
                ((MutableState) this.f$1).setValue((String) this.f$0);
                return Unit.INSTANCE;
            // Cases 13 to 15 pass only the option's id. The default case passes the whole
            // AccelerationOption object.
            case 13:
                ((Function1) this.f$0).invoke(((SizeOption) this.f$1).id);
                return Unit.INSTANCE;
            case 14:
                ((Function1) this.f$0).invoke(((EdgeStyleOption) this.f$1).id);
                return Unit.INSTANCE;
            case 15:
                ((Function1) this.f$0).invoke(((AccelerationOption) this.f$1).id);
                return Unit.INSTANCE;
            default:
                ((Function1) this.f$0).invoke((AccelerationOption) this.f$1);
                return Unit.INSTANCE;
        }
    }
}
