/*
 * Wraps sun.misc.Unsafe and forwards typed reads and writes, either at an offset inside an object
 * or at a raw memory address. Subclasses supply the support check and the bulk copies.
 * isUnsafeUsable probes the wrapped instance by reflection for nine core methods, and the variant
 * byte only decides which error reporter a failed probe goes to.
 */
package app.core;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeMemory {

    /**
     * 0 sends probe failures to UnsafeAccess.reportError; any other value sends them to
     * UnsafeFallbackLogger.logError.
     */
    public final byte variant;

    public final Unsafe unsafe;

    public UnsafeMemory(Unsafe unsafe, byte variant) {
        this.variant = variant;
        this.unsafe = unsafe;
    }


    public abstract boolean isSupported();

    /**
     * Object-relative accessors: j is an offset inside obj as Unsafe defines it, not an absolute
     * address.
     */
    public boolean getBoolean(Object obj, long j) {
        return this.unsafe.getBoolean(obj, j);
    }

    public float getFloat(Object obj, long j) {
        return this.unsafe.getFloat(obj, j);
    }

    public void putByte(Object obj, long j, byte b) {
        this.unsafe.putByte(obj, j, b);
    }

    public void putBoolean(Object obj, long j, boolean z) {
        this.unsafe.putBoolean(obj, j, z);
    }

    public byte getByte(Object obj, long j) {
        return this.unsafe.getByte(obj, j);
    }

    /**
     * Raw-address forms: j is an absolute memory address with no object base.
     */
    public void putRawByte(long j, byte b) {
        this.unsafe.putByte(j, b);
    }

    public abstract void copyMemory(long j, byte[] bArr, long j2, long j3);

    public void putFloat(Object obj, long j, float f) {
        this.unsafe.putFloat(obj, j, f);
    }

    public long getRawLong(long j) {
        return this.unsafe.getLong(j);
    }

    public void putDouble(Object obj, long j, double d) {
        this.unsafe.putDouble(obj, j, d);
    }

    public abstract void copyMemoryFromArray(byte[] bArr, long j, long j2, long j3);

    public double getDouble(Object obj, long j) {
        return this.unsafe.getDouble(obj, j);
    }

    public byte getRawByte(long j) {
        return this.unsafe.getByte(j);
    }

    /**
     * A null unsafe returns false without reporting. Otherwise all nine lookups must succeed, and
     * any failed lookup throws, is reported and yields false.
     */
    public boolean isUnsafeUsable() {
        byte variant = this.variant;
        // int.class and long.class are the primitive types, matching primitive parameters in
        // Unsafe such as the long offset.
        Class<Integer> intType = int.class;
        Class<Long> longType = long.class;

        Unsafe unsafe = this.unsafe;
        if (variant == 0) {
            if (unsafe != null) {
                try {
                    Class<?> unsafeClass = unsafe.getClass();
                    // getMethod only checks that each public signature exists and invokes nothing.
                    unsafeClass.getMethod("objectFieldOffset", Field.class);
                    unsafeClass.getMethod("arrayBaseOffset", Class.class);
                    unsafeClass.getMethod("arrayIndexScale", Class.class);
                    unsafeClass.getMethod("getInt", Object.class, longType);
                    unsafeClass.getMethod("putInt", Object.class, longType, intType);
                    unsafeClass.getMethod("getLong", Object.class, longType);
                    unsafeClass.getMethod("putLong", Object.class, longType, longType);
                    unsafeClass.getMethod("getObject", Object.class, longType);
                    unsafeClass.getMethod("putObject", Object.class, longType, Object.class);
                    return true;
                } catch (Throwable th) {
                    UnsafeAccess.reportError(th);
                }
            }
            return false;
        } else {
            if (unsafe != null) {
                try {
                    Class<?> unsafeClass2 = unsafe.getClass();
                    unsafeClass2.getMethod("objectFieldOffset", Field.class);
                    unsafeClass2.getMethod("arrayBaseOffset", Class.class);
                    unsafeClass2.getMethod("arrayIndexScale", Class.class);
                    unsafeClass2.getMethod("getInt", Object.class, longType);
                    unsafeClass2.getMethod("putInt", Object.class, longType, intType);
                    unsafeClass2.getMethod("getLong", Object.class, longType);
                    unsafeClass2.getMethod("putLong", Object.class, longType, longType);
                    unsafeClass2.getMethod("getObject", Object.class, longType);
                    unsafeClass2.getMethod("putObject", Object.class, longType, Object.class);
                    return true;
                } catch (Throwable th2) {
                    UnsafeFallbackLogger.logError(th2);
                }
            }
            return false;
        }
    }
}
