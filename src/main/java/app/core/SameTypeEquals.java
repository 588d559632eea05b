/*
 * Equal only to another SameTypeEquals whose Glide request options also match.
 */
package app.core;

import com.bumptech.glide.request.BaseRequestOptions;

public final class SameTypeEquals extends BaseRequestOptions {
    @Override
    public final boolean equals(Object other) {
        return (other instanceof SameTypeEquals) && super.equals(other);
    }
}
