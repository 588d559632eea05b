/*
 * Builds two constant lists when the class is initialised, in declaration order, before either
 * field can be read. environmentUrls holds three maps from url names to encoded strings, and
 * pinnedHashes holds three hex strings. The class is abstract and has only static fields, so it
 * serves as a holder of values. Nothing here reads or decodes them.
 */
package app.core;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;

/**
 * Provides sets of encoded default urls, keyed by url name.
 */
public abstract class UrlConfig {
    /**
     * The three maps sit at fixed indices 0, 1 and 2. Each carries the same twelve keys in the
     * same order, so a lookup by name works whichever map is chosen and only the value differs. A
     * key added to one map must be added to all three, or Map.get on the others returns null.
     * toMap over a Pair array keeps insertion order, and a repeated key would keep only its last
     * value. listOf over an array gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static final List environmentUrls = CollectionsKt.listOf(new Map[]{
            MapsKt.toMap(new Pair[]{
                    new Pair("API_INDEX_URL", "sEZWB9KRR5VxdH9xz9KtZCb85QdjZ8RZ/bKgP1njD96oPKY/ADlDPpHnmGBB/vFR/B4UlS4y9VuzX59NJpvE8rk+oa1/Fs5L"),
                    new Pair("API_BASE_URL", "HMkcCWowjaS59+5IbOg5ooFZdkfShjM0ticQhjinNcqcc2qBNOKhKzNgncZbOg1dgTBa04Kr7q4pOg=="),
                    new Pair("HEALTH_CHECK_URL", "Bb8GuM5rQfVQ//0T0Eihi6Ake5RYXmAUK6IPYfRLbiqHIGPSV5ngEll9JQS202mZe5Wo0i1pwCNFrG6W4eb0BQ=="),
                    new Pair("VOD_BASE_URL", "lDgEo9eanZdxgZRTYsKZtJ896ELXuDGYu9EoSuisSElmrIzB6fHiDbAVjeMvNzt02QVYk/B7dVe9C/KujF4sbqc="),
                    new Pair("MUSIC_API_URL", "9gZ4hHK6g0ASGZoj8P9MerBcS8jZnum3EXgKicunykmO40a/s8HACAKSUjS+meeAPHoKozDS3Ub4RDg="),
                    new Pair("MUSIC_IMAGE_BASE_URL", "Mut76gwrXQuYVYvy8rVvQ7OSgqYRfNWMA4z1/wSeES2ltSEFLBZjB27LP3ocMQGuAb8YcXIBAJKYalLq94sRtUKBRVaBe4Q="),
                    new Pair("IMAGE_CDN_URL", "Y5OzNct1eoGKz/hw+HIbAoW+ix8loW718BNxfleXpEw7PP+jzRyJ4w+DAdQh/SPQTu7L+jo2vaBuwJW2UDA="),
                    new Pair("TID_API_URL", "w/euzwkSYgC6nj41cgJfP85vK42HsAh3J+ydMeI8WtBK+yEea0lUCfelehfqGFLKoj7tUKJa3cnJogmjBLae4B+DFr7tFerwzi978zYECCZ6D/MC6mczPdU="),
                    new Pair("REGISTER_LOGO_URL", "FM5l/QXKeKux+QhxBzHLrmjO1cPqQNt2sG3M1qMVem016eUW3t9ne127IlAOI5Ymb3xOI4I3heqDTTITeatOkCE7qOGikkLWftD6vP4c"),
                    new Pair("SUBTITLE_BASE_URL", "09C+uXjWQy3G3/iFe8AjvwO2lB18Kg+ro7KKKn0fY9AafAp3h7iuMVb3cAcBtGybrk0AWgtti7PzGzehuKeOxA=="),
                    new Pair("YIP_JS_URL", "3EvzvQMCW0SCnQX/ty7xLQpDc7e1r1L4lTqF6uYbY8nF3NbUjAvcgWMMlCniadrGvnMl"),
                    new Pair("DASHBOARD_URL", "ensHCIgd3Q4qq4cGbt8djbKHtV1ggMIGkD/ogPyO5KkxHhZxH0Cancl7J4V/8YBMMEecUB6wei2XIar7ZxXkm50HzLI=")
            }),
            MapsKt.toMap(new Pair[]{
                    new Pair("API_INDEX_URL", "xb/1x8Wr0fS/tDGX3O9b6Vdq/hXwfT+wPPdVDlu2EGgZRUAdZF1XaHHh8HLs9+zdLH2ZrxcqAdQ98aeFSBWcPh4lEE3uIe4l"),
                    new Pair("API_BASE_URL", "PiPgTl/dCDgXr+mqS6PGpukFdcHebSNYezOSsIOVLij90tlCdYQeVE56o3Is9z2LdWZQFXvo9GgMeA=="),
                    new Pair("HEALTH_CHECK_URL", "HnsB+sR8ZkKznJ565kMZSJsAOejXEWxSnAB4BavVxdUxH9CllXnEVptq8qUSYHtdDTua7CU3Oml2LUI0P3DG3g=="),
                    new Pair("VOD_BASE_URL", "H7EXcURCz+wQChOOovAW8WOxAcPOWzVONHtYOHzD687/pg+QChH+CKR9hvIdrEtUG7wADOIjJaXlK1c9gA58zD8="),
                    new Pair("MUSIC_API_URL", "mUCYgte+fJd+BvSkqxPnqG/wmeNVRk8JSTExniln6YLUg+dytgudIb152++6F+G4bZNDiLk3m1bvjRg="),
                    new Pair("MUSIC_IMAGE_BASE_URL", "3q4RjdOmZOcdYnxkZ0agQj8++jLd1jwfEOOuHxgovhTrLNH9mj0P8/AqszK9scrRW/6JtIlFVLNpkvkCW5X/BVfDDLkDmck="),
                    new Pair("IMAGE_CDN_URL", "qiimiW3OZ91uJUjCg/M2TskXDLBOQCgZO3cMvrbgm4uF0EMIVbnnH2TWchM8TP8LPytYuo0qNOwBO19LwTc="),
                    new Pair("TID_API_URL", "ASYYQQw9TWSIxuzFldTYjeluJa77t2OT+CDGTL9biWn9Wkh074Zd4yA7AE2+dsYi2WSqXxeD5TPnWU+a1tXltBbhrfCG0+U38KbPMjGkUgztbCjqBRJc8gU="),
                    new Pair("REGISTER_LOGO_URL", "aYRLdjAET/U/xNsV2WmnGkQhtDNgBPpA67Lh2Sfc/67luCabm/vIJhenX0iz5sl9MVtanEHeP3RWRtpJF/xiKQ8U3UhA6lXodeKiWdbD"),
                    new Pair("SUBTITLE_BASE_URL", "PpaT34JhEQm3g0e5zpyeBS9wWuO3MEtd30097M9k/Ua5c3wDXupOo3L3HKWi/VImSfUvlPGM54ze6JUGxqPUaA=="),
                    new Pair("YIP_JS_URL", "ja8FjGtvUvF1xZWVB+wYTwyut8N7u37qIGlJ54pVpgxTQ69xLQDFs9kZqNbvGRkL/TNj"),
                    new Pair("DASHBOARD_URL", "IcvF/Vp0ugW+kokwAyojWHunB4RgHKOgBKnOkRaLjq9Ct75Lz6cvsU9iavutbhS0xHQ308P5bOUdGaKoF4RwVivkHVw=")
            }),
            MapsKt.toMap(new Pair[]{
                    new Pair("API_INDEX_URL", "ksm2Q9DzDW90jNkkrE/2xc0BIGwjugclG6tP8nA/L2d2nUiA4CHHrtq6ToK7xJNoqDrRyIFcuibzj+Lq3tB3Ui4F5f6lnEFO"),
                    new Pair("API_BASE_URL", "Zyo+V0so/ibyGLdgyLQvhOa3eHkd5GNHxETDixD+Mgk3ND+K+GXsAyiukF4w8dz2fgXq2pekzXDsRw=="),
                    new Pair("HEALTH_CHECK_URL", "X1HI1kYCjrFLl5jtkMDcGuEXMOkH11yMjiUAcga6c8ZnynRe2mepGagFRKXi1CmV2/CiioAGfiHeCQvkeqq1nQ=="),
                    new Pair("VOD_BASE_URL", "JDIamnWslsHc3qBTmQ0OZtVGtuFWDad1RT7cVQ1n1NPZftQGXy1d42pdJ51EwyIjCWUkua0zr5PsKhJedRl1SwA="),
                    new Pair("MUSIC_API_URL", "Yj4gNmfj1umUreJeblGbT+1I2ZGaDxzJAq0r8UUKGxd+LitkLzj7goOR0zfdfk9Eatqh8APlo7xCdjI="),
                    new Pair("MUSIC_IMAGE_BASE_URL", "jNzDiQ3WtZovtwlCX07F4YhVlHKRRF+xadlRDnenSzOC0DMleyeIPxN6DoSbc992JeJ7s8MEyVIKTLPgMxZTLv3bTVt3cfc="),
                    new Pair("IMAGE_CDN_URL", "U4XrmLtNCt6MZsA1pJTPuPFsRWy4NBb3Rp0eic6s/Lt+rXH6pe0UyfGbgRN71R4olFz+CGYIEfTmQ+oAy50="),
                    new Pair("TID_API_URL", "WBpgLt3WuAdz/K/kC5kLEim8dyvn3G5wqn5DAVCFDYU9CGhe1RCFwdtHHtqQznYhWIplpGEx5/k8gbNpuCrFEPWCl7OLvL+TpUg9rEMAyp2sJ730iu94ku4="),
                    new Pair("REGISTER_LOGO_URL", "P8yCJlB2/cDeomncZth/V6P1Sa3zh8cP4C6fIXmTNifaefbwNA7dUmqLDOP1aY33t/GpUG4lfqwhcAbiHE9JE0dIWeg3NXK8SueC2ZbA"),
                    new Pair("SUBTITLE_BASE_URL", "EZjpFsuDR30nXhdrRO/SbAkgcVKNSQGbQ4vxE6nRgdzWpJMlaPo4AFT4iBWGCZAe+ldiw1zfAKIJ2CeDzSk92A=="),
                    new Pair("YIP_JS_URL", "IXZ5SgvD7AgDG7YSvAlMN1D45cV0EhsGaEt6AqUitK2ETsGoC4afefzpppLuROzxDAJH"),
                    new Pair("DASHBOARD_URL", "LfQ1HtZz+xw4HiuIqcXr7qDLOzSku5HWvgsymOsgKJhkg0I8AtlhDLVi1Q7VHJ4LRT+vESTaafddcweGkan2KyJ1RbE=")
            })
    });

    /**
     * Three strings of 64 lowercase hexadecimal digits each, so each one encodes 32 bytes when
     * read as hex. The list keeps them in the order written here and is fixed-size like
     * environmentUrls. Any replacement has to be a complete 64-digit string, because a shorter or
     * longer value would no longer encode 32 bytes.
     */
    public static final List pinnedHashes = CollectionsKt.listOf(new String[]{
            "6e95ee329a7e1195b3ff33bae1b5359ec327ee018ee1a21898260c1aecbedb22",
            "135c79f83a69bbb8a057105afc82ac10659d82083d190bc368587db72c01e655",
            "99022ff237d3a2993dd444ccc46312f3751c6a5aba73f438b547a60c7bf104c1"
    });
}
