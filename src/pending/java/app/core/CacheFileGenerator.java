/*
 * Disk-cache source generator for Glide that looks for an already cached, transformed resource. It
 * walks pairs of the helper's cache keys and the registered resource classes, builds a
 * ResourceCacheKey for each pair and asks the disk cache for a file. When a file exists, it tries
 * the model loaders registered for File until one gives load data whose data class has a load
 * path, then starts that fetch with this object as the callback. Its indices live in fields, so
 * each startNext call resumes where the last one stopped. Results, and the cache key, reach the
 * FetcherReadyCallback through onDataReady and onLoadFailed.
 */
package app.core;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheFileGenerator implements com.bumptech.glide.load.engine.DataFetcherGenerator, DataFetcher.DataCallback {
   public final com.bumptech.glide.load.engine.DataFetcherGenerator.FetcherReadyCallback callback;
   /**
    * Key of the pair being tried, reported with both results and failures.
    */
   public com.bumptech.glide.load.engine.ResourceCacheKey cacheKey;
   /**
    * The source key whose cache file is being loaded, passed as the first argument of
    * onDataFetcherReady.
    */
   public Key currentModelLoader;
   /**
    * Volatile, so cancel sees the latest load data set by startNext.
    */
   public volatile ModelLoader.LoadData currentLoadData;
   public File cacheFile;
   public int modelLoaderIndex;
   /**
    * Starts at -1 so that the first increment in startNext selects resource class 0.
    */
   public int sourceIndex = -1;
   public final com.bumptech.glide.load.engine.DecodeHelper helper;
   /**
    * Model loaders for the current cache file; loadPathIndex points at the next one to try.
    */
   public List loadPaths;
   public int loadPathIndex;

   public CacheFileGenerator(com.bumptech.glide.load.engine.DecodeHelper helper, com.bumptech.glide.load.engine.DataFetcherGenerator.FetcherReadyCallback callback) {
      this.helper = helper;
      this.callback = callback;
   }

   @Override
   public final void onDataReady(Object data) {
      // Relies on startNext having set currentLoadData before it called loadData; the constant 4
      // goes out as the data source argument.
      callback.onDataFetcherReady(
         this.currentModelLoader, data, this.currentLoadData.fetcher, 4, this.cacheKey
      );
   }

   @Override
   public final void onLoadFailed(Exception e) {
      callback.onDataFetcherFailed(this.cacheKey, e, this.currentLoadData.fetcher, 4);
   }

   @Override
   public final void cancel() {
      // A single read of the volatile field, so the null check and the cancel act on the same
      // object.
      ModelLoader.LoadData local = this.currentLoadData;
      if (local != null) {
         local.fetcher.cancel();
      }
   }

   @Override
   public final boolean startNext() {
      List modelLoaders = this.helper.getCacheKeys();
      // With no cache keys there is nothing to look up in the disk cache.
      if (modelLoaders.isEmpty()) {
         return false;
      } else {
         com.bumptech.glide.load.engine.DecodeHelper local = this.helper;
         Registry registry = local.glideContext.getRegistry();
         Class classes = local.model.getClass();
         Class dataClasses = this.helper.resourceClass;
         Class transcodeClass = this.helper.transcodeClass;
         ObjectPair lookupCache = registry.modelToResourceClassCache;
         // Borrow the pooled lookup key, fill it in, and hand it back after the lookup
         com.bumptech.glide.util.MultiClassKey key = (com.bumptech.glide.util.MultiClassKey)((AtomicReference)lookupCache.first).getAndSet(null);
         // A null here means another caller holds the pooled key, so a fresh one is built instead.
         if (key == null) {
            key = new com.bumptech.glide.util.MultiClassKey(classes, dataClasses, transcodeClass);
         } else {
            key.first = classes;
            key.second = dataClasses;
            key.third = transcodeClass;
         }
         List resourceClasses;
         synchronized ((androidx.collection.ArrayMap)lookupCache.second) {
            resourceClasses = (List)((androidx.collection.ArrayMap)lookupCache.second).get(key);
         }
         ((AtomicReference)lookupCache.first).set(key);
         // Cache miss: the resource classes are computed from the registry and then cached.
         if (resourceClasses == null) {
            List<Class> registeredResourceClasses = new ArrayList<>();
            ObjectPair loader = registry.modelLoaderRegistry;
            ArrayList registeredClasses;
            synchronized (loader) {
               registeredClasses = ((com.bumptech.glide.load.model.MultiModelLoaderFactory)loader.first).getDataClasses(classes);
            }
            Iterator dataClassesIterator = registeredClasses.iterator();

            while (dataClassesIterator.hasNext()) {
               Class dataClass = (Class)dataClassesIterator.next();
               Iterator resourceClassesIterator = registry.decoderRegistry.getResourceClasses(dataClass, dataClasses)
                  .iterator();

               while (resourceClassesIterator.hasNext()) {
                  Class resourceClass = (Class)resourceClassesIterator.next();
                  // A resource class is kept only if it can be transcoded to the target class, and
                  // only once, even when several data classes decode to it.
                  if (!registry.transcoderRegistry.getTranscodeClasses(resourceClass, transcodeClass).isEmpty()
                     && !registeredResourceClasses.contains(resourceClass)) {
                     registeredResourceClasses.add(resourceClass);
                  }
               }
            }

            List unmodifiable = Collections.unmodifiableList(registeredResourceClasses);
            androidx.collection.ArrayMap cache = (androidx.collection.ArrayMap)registry.modelToResourceClassCache.registeredResourceClassCache;
            synchronized (cache) {
               cache.put(new com.bumptech.glide.util.MultiClassKey(classes, dataClasses, transcodeClass), unmodifiable);
            }
            resourceClasses = registeredResourceClasses;
         }

         // An empty list is an error, unless the target class is File.
         if (!resourceClasses.isEmpty()) {
            boolean started = false;

            while (true) {
               if (this.loadPaths == null || this.loadPathIndex >= this.loadPaths.size()) {
                  // Pairs advance with the resource class first; with 2 cache keys and 3 resource
                  // classes the order is (0,0), (0,1), (0,2), (1,0), (1,1), (1,2), and the step
                  // after (1,2) returns false.
                  ++sourceIndex;
                  if (this.sourceIndex >= resourceClasses.size()) {
                     ++this.modelLoaderIndex;
                     if (this.modelLoaderIndex >= modelLoaders.size()) {
                        return false;
                     }

                     this.sourceIndex = 0;
                  }

                  Key sourceKey = (Key)modelLoaders.get(this.modelLoaderIndex);
                  Class dataClass = (Class)resourceClasses.get(this.sourceIndex);
                  com.bumptech.glide.load.Transformation spec = this.helper.getTransformation(dataClass);
                  com.bumptech.glide.load.engine.DecodeHelper current = this.helper;
                  this.cacheKey = new com.bumptech.glide.load.engine.ResourceCacheKey(current.glideContext.arrayPool, sourceKey, current.signature, current.width, current.height, spec, dataClass, current.options);
                  File file = this.helper.diskCacheProvider.getDiskCache().getFile(this.cacheKey);
                  this.cacheFile = file;
                  // With no cached file, loadPaths stays exhausted, so the loop moves straight on
                  // to the next pair.
                  if (file != null) {
                     this.currentModelLoader = sourceKey;
                     this.loadPaths = this.helper.glideContext.getRegistry().getModelLoaders(file);
                     this.loadPathIndex = 0;
                     continue;
                  }
               } else {
                  // Cleared so that no stale load data from an earlier cache file remains.
                  this.currentLoadData = null;

                  // Loaders are tried in order, and each one advances loadPathIndex, so a later
                  // call never retries a loader that has already been tried.
                  while (!started && this.loadPathIndex < this.loadPaths.size()) {
                     List loadPaths = this.loadPaths;
                     int idx = loadPathIndex++;
                     Handler3 modelLoader = (Handler3)loadPaths.get(idx);
                     File loadData = this.cacheFile;
                     com.bumptech.glide.load.engine.DecodeHelper helper = this.helper;
                     ModelLoader.LoadData candidate = modelLoader.load(loadData, helper.width, this.helper.height, this.helper.options);
                     this.currentLoadData = candidate;
                     // Load data is accepted only when it is non-null and the helper can decode
                     // the fetcher's data class.
                     if (candidate != null && this.helper.getLoadPath(candidate.fetcher.getDataClass())
                        != null) {
                        started = true;
                        // The fetch reports back through onDataReady or onLoadFailed on this
                        // object.
                        candidate.fetcher.loadData(this.helper.priority, this);
                     }
                  }

                  // False here can mean only this cache file's loaders ran out; the next call
                  // moves on to the next pair because loadPathIndex now equals the list size.
                  return started;
               }
            }
         } else if (!File.class.equals(this.helper.transcodeClass)) {
            throw new IllegalStateException("Failed to find any load path from " + this.helper.model.getClass() + " to " + this.helper.transcodeClass);
         } else {
            // A File target with no resource classes ends the search without an error.
            return false;
         }
      }
   }
}
