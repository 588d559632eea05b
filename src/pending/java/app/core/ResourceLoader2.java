/*
 * Runs a font load through LoadWorker.load as a Callable, passing the stored name, context,
 * request list and mode. Kind decides whether value holds a single FontRequest or an ArrayList of
 * them.
 */
package app.core;

import androidx.core.provider.FontRequest;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResourceLoader2 implements Callable {
	public final byte kind;
	public final String name;
	public final Context context;
	public final Object value;
	public final int mode;

	public ResourceLoader2(String str, Context context, Object obj, int i, byte b) {
		this.kind = b;
		this.name = str;
		this.context = context;
		this.value = obj;
		this.mode = i;
	}

	@Override
	public final Object call() {
		byte b = this.kind;
		int i = this.mode;
		Object obj = this.value;
		Context context = this.context;
		String str = this.name;
		switch (b) {
			case 0:
				// Wrap the single request in an unmodifiable one-element list.
				Object[] objArr = {(FontRequest) obj};
				ArrayList list = new ArrayList<>(1);
				Object item = objArr[0];
				// A null request throws NullPointerException here. Kind 0 has no catch, so the
				// exception reaches whoever calls call.
				Objects.requireNonNull(item);
				list.add(item);
				return LoadWorker.load(str, context, Collections.unmodifiableList(list), i);
			default:
				try {
					// Only this branch turns failures into a result object; the list is passed to
					// the loader as it is.
					return LoadWorker.load(str, context, (ArrayList) obj, i);
				} catch (Throwable unused) {
					// Any failure is reported as result code -3.
					return new androidx.core.provider.FontRequestWorker.TypefaceResult(-3);
				}
		}
	}
}
