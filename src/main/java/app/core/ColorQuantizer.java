/*
 * Serves unrelated roles depending on the constructor: the pixel constructor reduces an image to
 * Palette swatches by median cut over a 15-bit color histogram, the map constructor keeps named
 * values and pushes changes into state flows, and the no-argument constructor holds class and
 * pattern registries. The five Object fields hold different types for each constructor, and each
 * method casts them to the types one constructor stored, so a method only works on instances built
 * by the matching constructor. During quantization, modifyWordWidth and rotateChannels handle bit
 * packing, and isFiltered rejects colors both before and after averaging.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.PriorityQueue;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Palette.Swatch;
import androidx.core.graphics.ColorUtils;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ColorQuantizer {
    /**
     * Shared by every quantization run; its ordering decides which box the queue yields for the
     * next split.
     */
    public static final SortComparator boxComparator = new SortComparator((byte) 14);
    public final Object colorKeys;
    public final Object counts;
    public Object swatches;
    public Object filters;
    public Object scratch;

    /**
     * Copies the given map, so later setProperty calls do not change the caller's map; getClass
     * throws at once on a null map.
     */
    public ColorQuantizer(Map map) {
        map.getClass();
        this.colorKeys = new LinkedHashMap(map);
        this.counts = new LinkedHashMap();
        this.swatches = new LinkedHashMap();
        this.filters = new LinkedHashMap();
        this.scratch = new ChangeWatcher(this, (byte) 3);
    }

    public ColorQuantizer(Map map, Map map2, Map map3, Map map4, Map map5, boolean z) {
        this.colorKeys = map;
        this.counts = map2;
        this.swatches = map3;
        this.filters = map4;
        this.scratch = map5;
    }

    public ColorQuantizer() {
        this.colorKeys = new HashMap();
        this.counts = new HashMap();
        this.swatches = new HashMap();
        this.filters = new HashMap();
        this.scratch = new HashMap();
    }

    /**
     * Keeps the context and factory, then starts a coroutine in the screen's lifecycle scope, so
     * the coroutine ends when that lifecycle is destroyed.
     */
    public ColorQuantizer(androidx.car.app.CarContext source, androidx.car.app.Screen carApp, Function0 nodeFactory) {
        source.getClass();
        this.colorKeys = source;
        this.counts = nodeFactory;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(carApp), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaImpl(this, null, (byte) 13));
    }

    public ColorQuantizer(Object limiter, LambdaDispatcher2 lambdaDispatcher2, Object adLoadRequest, Function1 actionDispatchLambda, Activity activity) {
        this.colorKeys = limiter;
        this.counts = lambdaDispatcher2;
        this.swatches = adLoadRequest;
        this.filters = actionDispatchLambda;
        this.scratch = activity;
    }

    public ColorQuantizer(int[] pixels, int maxColors, Palette.Filter[] filters) {
        int j;
        this.scratch = new float[3];
        this.filters = filters;
        // One slot for each of the 2^15 possible RGB555 values.
        this.counts = new int[32768];

        // Reduce every pixel to RGB555 and build a histogram of the reduced colors.
        for(int i = 0; i < pixels.length; ++i) {
            j = pixels[i];
            // Each channel keeps its top five bits, for example 200 becomes 25.
            int r = modifyWordWidth(Color.red(j), 8, 5);
            int g = modifyWordWidth(Color.green(j), 8, 5);
            int b = modifyWordWidth(Color.blue(j), 8, 5);
            // Packs red into bits 10 to 14, green into bits 5 to 9 and blue into bits 0 to 4, so
            // pure red becomes 31744.
            j = r << 10 | g << 5 | b;
            // The caller's pixel array is overwritten with the packed values.
            pixels[i] = j;
            ++((int[]) this.counts)[j];
        }

        j = 0;
        for(int q = 0; q < 32768; ++q) {
            if (((int[]) this.counts)[q] > 0) {
                int r = Color.rgb(modifyWordWidth(q >> 10 & 31, 5, 8), modifyWordWidth(q >> 5 & 31, 5, 8), modifyWordWidth(q & 31, 5, 8));
                float[] hsl = (float[]) this.scratch;
                ColorUtils.RGBToHSL(Color.red(r), Color.green(r), Color.blue(r), hsl);
                // Setting a rejected color's count to zero drops it from the key list built below.
                if (this.isFiltered(hsl)) {
                    ((int[]) this.counts)[q] = 0;
                }
            }

            if (((int[]) this.counts)[q] > 0) {
                ++j;
            }
        }

        // The keys are listed in ascending packed order and hold only colors with a nonzero count.
        this.colorKeys = new int[j];
        int idx = 0;
        int pos = 0;
        while(idx < 32768) {
            if (((int[]) this.counts)[idx] > 0) {
                ((int[]) this.colorKeys)[pos] = idx;
                ++pos;
            }
            ++idx;
        }

        // When there are few enough distinct colors, each one becomes a swatch directly with its
        // own count, and no box splitting happens.
        if (j <= maxColors) {
            this.swatches = new ArrayList();
            int i = 0;

            while(i < j) {
                int b = ((int[]) this.colorKeys)[i];
                ((ArrayList) this.swatches).add(new Swatch(Color.rgb(modifyWordWidth(b >> 10 & 31, 5, 8), modifyWordWidth(b >> 5 & 31, 5, 8), modifyWordWidth(b & 31, 5, 8)), ((int[]) this.counts)[b]));
                ++i;
            }
        } else {
            PriorityQueue queue = new PriorityQueue(maxColors, boxComparator);
            // The first box spans every key; with no surviving colors it spans 0 to -1 and the
            // loop below stops at once.
            queue.offer(new ColorBox(this, 0, ((int[]) this.colorKeys).length - 1));

            // Split boxes at the median of their widest channel until enough boxes exist.
            while(queue.size() < maxColors) {
                ColorBox box = (ColorBox)queue.poll();
                if (box == null) {
                    break;
                }

                int upper = box.upper;
                int lower = box.lower;
                // A box holding one color cannot be split, so the whole loop stops rather than
                // skipping that box.
                if (upper + 1 - lower <= 1) {
                    break;
                }

                ColorQuantizer q = box.owner;
                if (upper + 1 - lower <= 1) {
                    Intrinsics.throwIllegalState("Can not split a box with only 1 color");
                    throw null;
                }

                int rRange = box.rMax - box.rMin;
                int gRange = box.gMax - box.gMin;
                int bRange = box.bMax - box.bMin;
                int k;
                // Picks the channel with the widest range; ties go to red and then green.
                if (rRange >= gRange && rRange >= bRange) {
                    k = -3;
                } else if (gRange >= rRange && gRange >= bRange) {
                    k = -2;
                } else {
                    k = -1;
                }

                int[] keys = (int[])q.colorKeys;
                int[] hist = (int[])q.counts;
                // The rotation moves the chosen channel into the top bits, so the sort orders keys
                // by that channel; the second call undoes the swap.
                rotateChannels(keys, k, lower, upper);
                Arrays.sort(keys, lower, box.upper + 1);
                rotateChannels(keys, k, lower, box.upper);
                // Walks the sorted keys, summing counts until half of the box's total is reached.
                // For counts 1, 1 and 10 (total 12, half 6), the sum reaches 12 at index 2, which
                // is clamped to 1.
                int half = box.count / 2;
                int sum = 0;
                int tmp = lower;
                while(true) {
                    int hi = box.upper;
                    if (tmp > hi) {
                        break;
                    }

                    sum += hist[keys[tmp]];
                    if (sum >= half) {
                        // Clamping to hi - 1 keeps at least one key in the upper box.
                        lower = Math.min(hi - 1, tmp);
                        break;
                    }
                    ++tmp;
                }

                // The new box takes the keys above the split point, and the original box shrinks
                // to the keys at or below it.
                ColorBox split = new ColorBox(q, lower + 1, box.upper);
                box.upper = lower;
                // The box is updated before it is offered again, so the queue places it by its new
                // state.
                box.update();
                queue.offer(split);
                queue.offer(box);
            }

            ArrayList swatches = new ArrayList(queue.size());

            // Average the colors of each box, weighted by their counts.
            for (ColorBox p : (PriorityQueue<ColorBox>) queue) {
                ColorQuantizer s = p.owner;
                int[] buf = (int[])s.colorKeys;
                int[] counts = (int[])s.counts;
                int rSum = 0;
                int total = 0;
                int gSum = 0;
                int bSum = 0;

                for(int a = p.lower; a <= p.upper; ++a) {
                    int q1 = buf[a];
                    int g = counts[q1];
                    total += g;
                    // Sums stay in 5-bit units: red 10 with count 1 and red 20 with count 3 give
                    // 70 over 4, which rounds to 18 and widens to 144.
                    rSum = (q1 >> 10 & 31) * g + rSum;
                    gSum = (q1 >> 5 & 31) * g + gSum;
                    bSum += g * (q1 & 31);
                }

                float f = total;
                int red = Math.round(rSum / f);
                int green = Math.round(gSum / f);
                int blue = Math.round(bSum / f);
                Swatch swatch = new Swatch(Color.rgb(modifyWordWidth(red, 5, 8), modifyWordWidth(green, 5, 8), modifyWordWidth(blue, 5, 8)), total);
                // Averaging can produce a color the filter rejects even when every input color
                // passed.
                if (!this.isFiltered(swatch.getHsl())) {
                    swatches.add(swatch);
                }
            }

            this.swatches = swatches;
        }

    }

    public static int modifyWordWidth(int value, int currentWidth, int targetWidth) {
        // Narrowing drops low bits and widening shifts left; the mask keeps the result within
        // targetWidth bits, so 25 widened from 5 to 8 bits gives 200.
        return (targetWidth > currentWidth ? value << (targetWidth - currentWidth) : value >> (currentWidth - targetWidth)) & ((1 << targetWidth) - 1);
    }

    // Reorders the packed channels so that the chosen one becomes the most significant.
    public static void rotateChannels(int[] buf, int order, int loIndex, int hiIndex) {
        // Order -3 leaves the keys unchanged because red already sits in the top bits. Order -1
        // swaps red and blue and order -2 swaps red and green, so applying either one twice
        // restores the original packing.
        if (order != -2) {
            if (order == -1) {
                for(; loIndex <= hiIndex; ++loIndex) {
                    int q = buf[loIndex];
                    int r = q >> 5 & 31;
                    int r5 = q >> 10 & 31;
                    buf[loIndex] = (q & 31) << 10 | r << 5 | r5;
                }
            }
        } else {
            for(; loIndex <= hiIndex; ++loIndex) {
                int q = buf[loIndex];
                int r = q >> 10 & 31;
                int r5 = q >> 5 & 31;
                buf[loIndex] = r5 << 10 | r << 5 | (q & 31);
            }
        }

    }

    /**
     * Needs the map constructor's LinkedHashMap fields; it stores the value, then updates any flow
     * registered under that name in either flow map.
     */
    public void setProperty(String propertyName, Object value) {
        propertyName.getClass();
        ((LinkedHashMap)this.colorKeys).put(propertyName, value);
        MutableStateFlow flow = (MutableStateFlow)((LinkedHashMap)this.swatches).get(propertyName);
        if (flow != null) {
            flow.setValue(value);
        }

        flow = (MutableStateFlow)((LinkedHashMap)this.filters).get(propertyName);
        if (flow != null) {
            flow.setValue(value);
        }

    }

    public boolean isFiltered(float[] hsl) {
        Palette.Filter[] filters = (Palette.Filter[]) this.filters;
        // With no filters or an empty filter array, no color is ever rejected.
        if (filters != null && filters.length > 0) {
            for(Palette.Filter filter : filters) {
                filter.getClass();
                // Each filter present runs the same fixed test: lightness at or above 0.95 or at
                // or below 0.05, or hue from 10 to 37 with saturation at most 0.82, rejects the
                // color.
                float l = hsl[2];
                if (l >= 0.95F || l <= 0.05F) {
                    return true;
                }

                float h = hsl[0];
                if (h >= 10.0F && h <= 37.0F && hsl[1] <= 0.82F) {
                    return true;
                }
            }
        }

        return false;
    }

    public void registerHandler(Class clazz, String pattern, Object handler) {
        ((HashMap)this.swatches).put(clazz, handler);
        if (pattern != null) {
            ((HashMap)this.filters).put(pattern, clazz);
            ((HashMap)this.scratch).put(clazz, pattern);
        }

    }
}
