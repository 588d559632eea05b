package app.core;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.SaversKt;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaverDispatcher2 implements Function1 {
    public final byte selector;

    public SaverDispatcher2(byte b) {
        this.selector = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object pin) {
        switch (this.selector) {
            case 0: {
                String str = (String) pin;
                str.getClass();
                String lowerCase = str.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            }
            case 1:
                DragAndDropEvent event = (DragAndDropEvent) pin;
                return Boolean.TRUE;
            case 2:
                return Boolean.TRUE;
            case 3:
                Placeable.PlacementScope scope = (Placeable.PlacementScope) pin;
                return Unit.INSTANCE;
            // Kind 4 is left out (README): SerializerTransform and ListUtils.toSerializer are declared nowhere; nothing builds kind 4.
            /*
            case 4:
                return new SerializerTransform((Serializer) ListUtils.toSerializer((List) pin), (byte) 0);
            */
            // Kind 5 is left out (README): SerializerTransform and ListUtils.toSerializer are declared nowhere; nothing builds kind 5.
            /*
            case 5:
                return new SerializerTransform((Serializer) ListUtils.toSerializer((List) pin), (byte) 1);
            */
            case 6:
                return ((Saver) SaverKt.autoSaver()).restore(pin);
            // Kinds 7-28 and the default kind are left out (README): they are ui-text SaversKt's private Saver restore lambdas and which
            // public Saver (getXxxSaver().restore) each one belongs to can't be told from the names; nothing builds kinds 7-28 or the default.
            /*
            case 7:
                return SaversKt.pPNDMSFtxs1J5PVnRk(pin);
            case 8:
                return SaversKt.Pw2XURD0B4t1qcAbdW(pin);
            case 9:
                return SaversKt.sxdV1nVMVxu4wjxfmM(pin);
            case 10:
                return SaversKt.rfu22LxK5AOLrFXUoK(pin);
            case 11:
                return SaversKt.Cyz5IDHBQcIsEZ3bQy(pin);
            case 12:
                return SaversKt.v6owtiv0OQY5H6FOAi(pin);
            case 13:
                return SaversKt.BCNVFz8yihRVGh8LEP(pin);
            case 14:
                return SaversKt.zg5u6kY7V4TmS3Tv0K(pin);
            case 15:
                return SaversKt.V8fZn7C0Up8JuQKusi(pin);
            case 16:
                return SaversKt.jV5qxWqEW5qnH1MGXi(pin);
            case 17:
                return SaversKt.lAQHELM1fLGz5pWlgQ(pin);
            case 18:
                return SaversKt.wDVf2NFe6yfeT2gqxS(pin);
            case 19:
                return SaversKt.NFXB9queoJHBIq7KHX(pin);
            case 20:
                return SaversKt.AYyY261qvVUZMnpdxz(pin);
            case 21:
                return SaversKt.rhX8YioBegr6AUv9Lo(pin);
            case 22:
                return SaversKt.BKlRxusYMqJ3AAGzuF(pin);
            case 23:
                return SaversKt.MKu9OTU2yEqONZEiWL(pin);
            case 24:
                return SaversKt.TyycLdhv8y9Dv6UEjT(pin);
            case 25:
                return SaversKt.jH5sQpOLq91R6A0y6X(pin);
            case 26:
                return SaversKt.EmezeNwbUisRTlu3aX(pin);
            case 27:
                return SaversKt.vjspxkHoffCjRmriWH(pin);
            case 28:
                return SaversKt.myWgEubVu0boTjyeyw(pin);
            default:
                return SaversKt.PRfqAA4tWNcwS2QCq0(pin);
            */
        }
        return Unit.INSTANCE;
    }
}
