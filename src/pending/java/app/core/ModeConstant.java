package app.core;

/** Shared instances, both created with the value 13. */
public final class ModeConstant extends MathUtils {

    /**
     * ModeOne and ModeTwo are separate instances, so only reference comparison tells them apart.
     */
    public static final ModeConstant ModeOne = new ModeConstant((byte) 13);

    public static final ModeConstant ModeTwo = new ModeConstant((byte) 13);

    /**
     * Instantiates a new mode constant.
     *
     * @param value the value passed to the base class
     */
    public ModeConstant(byte value) {
        super(value);
    }
}
