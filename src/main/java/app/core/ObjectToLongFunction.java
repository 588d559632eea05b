/*
 * Maps each object, cast to FileInfo, to its size field; objects of any other type throw
 * ClassCastException.
 */
package app.core;

import java.util.function.ToLongFunction;

public final class ObjectToLongFunction implements ToLongFunction{
    @Override
    public final long applyAsLong(Object obj){
        FileInfo file=(FileInfo)obj;
        return file.size;
    }
}
