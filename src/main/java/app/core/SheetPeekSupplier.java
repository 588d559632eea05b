package app.core;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

/**
 * 通过SheetDefaultsKt计算抽屉偏移量的供应者，由类型标识选择计算方式
 *
 * Supplier that computes a sheet offset through SheetDefaultsKt,
 * with the calculation chosen by the kind identifier
 */
public final class SheetPeekSupplier implements kotlin.jvm.functions.Function0 {

    /**
     * 计算所用的密度对象
     *
     * Density object used for the calculation
     */
    public final Density density;
    /**
     * 计算类型标识：0 使用第一种计算，其他值使用第二种计算
     *
     * Calculation type identifier: 0 selects the first calculation, any other value the second
     */
    public final byte kind;

    /**
     * 传入计算的高度参数
     *
     * Height parameter passed to the calculation
     */
    public final float peekHeight;

    /**
     * 构造函数，初始化供应者
     *
     * Constructor for initializing the supplier
     *
     * @param density Density object used for the calculation
     * @param peekHeight Height parameter passed to the calculation
     * @param kind Calculation type identifier
     */
    public SheetPeekSupplier(Density density, float peekHeight, byte kind) {
        this.kind = kind;
        this.density = density;
        this.peekHeight = peekHeight;
    }

    /**
     * 计算并返回偏移量（Float）
     *
     * Calculate and return the offset as a Float
     *
     * @return Float containing the calculation result
     */
    @Override
    public final Object invoke() {
        // Only 0 selects the first calculation. Every other byte value, negatives included,
        // selects the second.
        byte b = this.kind;
        // invoke returns Object, so the float result is boxed.
        return Float.valueOf(b == 0 ? this.density.getDensity() * this.peekHeight : this.density.getDensity() * this.peekHeight);
    }
}
