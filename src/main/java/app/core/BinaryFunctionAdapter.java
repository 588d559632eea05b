package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.AdaptedFunctionReference;
import androidx.room.RoomDatabaseKt;

/**
 * One class serves several function references, and id picks which target invoke calls.
 */
public final class BinaryFunctionAdapter extends AdaptedFunctionReference implements Function2 {
    public final byte id;

    public BinaryFunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0, 1, 2, 4 and 5 call combine. Ids 3, 6 and 7 call combineAlternate. Id 8 and any
        // other value call invokeScoped.
        switch (this.id) {
            // Kind 0 is left out (README): StringPairs (combine/combineAlternate) is declared nowhere and this use does not show enough to write it; nothing builds kind 0.
            /*
            case 0: {
                // The casts throw ClassCastException when an argument is not a String.
                String first = (String) obj;
                String second = (String) obj2;
                StringPairs target = (StringPairs) this.receiver;
                // Throws NullPointerException for a null receiver, even though combine is static.
                target.getClass();
                return StringPairs.combine(first, second);
            }
            */
            // Kind 1 is left out (README): StringPairs (combine/combineAlternate) is declared nowhere and this use does not show enough to write it; nothing builds kind 1.
            /*
            case 1: {
                String first = (String) obj;
                String second = (String) obj2;
                StringPairs target = (StringPairs) this.receiver;
                target.getClass();
                return StringPairs.combine(first, second);
            }
            */
            // Kind 2 is left out (README): StringPairs (combine/combineAlternate) is declared nowhere and this use does not show enough to write it; nothing builds kind 2.
            /*
            case 2: {
                String first = (String) obj;
                String second = (String) obj2;
                StringPairs target = (StringPairs) this.receiver;
                target.getClass();
                return StringPairs.combine(first, second);
            }
            */
            // Kind 3 is left out (README): StringPairs (combine/combineAlternate) is declared nowhere and this use does not show enough to write it; nothing builds kind 3.
            /*
            case 3: {
                String first = (String) obj;
                String second = (String) obj2;
                StringPairs target = (StringPairs) this.receiver;
                target.getClass();
                return StringPairs.combineAlternate(first, second);
            }
            */
            // Kind 4 is left out (README): StringPairs (combine/combineAlternate) is declared nowhere and this use does not show enough to write it; nothing builds kind 4.
            /*
            case 4: {
                String first = (String) obj;
                String second = (String) obj2;
                StringPairs target = (StringPairs) this.receiver;
                target.getClass();
                return StringPairs.combine(first, second);
            }
            */
            // Kind 5 is left out (README): StringPairs (combine/combineAlternate) is declared nowhere and this use does not show enough to write it; nothing builds kind 5.
            /*
            case 5: {
                String first = (String) obj;
                String second = (String) obj2;
                StringPairs target = (StringPairs) this.receiver;
                target.getClass();
                return StringPairs.combine(first, second);
            }
            */
            // Kind 6 is left out (README): StringPairs (combine/combineAlternate) is declared nowhere and this use does not show enough to write it; nothing builds kind 6.
            /*
            case 6: {
                String first = (String) obj;
                String second = (String) obj2;
                StringPairs target = (StringPairs) this.receiver;
                target.getClass();
                return StringPairs.combineAlternate(first, second);
            }
            */
            // Kind 7 is left out (README): StringPairs (combine/combineAlternate) is declared nowhere and this use does not show enough to write it; nothing builds kind 7.
            /*
            case 7: {
                String first = (String) obj;
                String second = (String) obj2;
                StringPairs target = (StringPairs) this.receiver;
                target.getClass();
                return StringPairs.combineAlternate(first, second);
            }
            */
            case 8:
                // The receiver must be a RoomDatabase, the first argument a KeyEventHandler3 and
                // the second a Continuation2.
                return RoomDatabaseKt.withTransaction((RoomDatabase) this.receiver, (Function1) obj, (Continuation) obj2);
            default:
                return RoomDatabaseKt.withTransaction((RoomDatabase) this.receiver, (Function1) obj, (Continuation) obj2);
        }
    }
}
