package app.core;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.EmojiCompat;
import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultDispatcher extends EmojiCompat.MetadataRepoLoaderCallback {
  public final StateHolder2 owner;

  public ResultDispatcher(StateHolder2 owner) {
    this.owner = owner;
  }

  @Override
  public void onFailed(Throwable error) {
    this.owner.shared.onMetadataLoadFailed(error);
  }

  @Override
  public void onLoaded(MetadataRepo result) {
    StateHolder2 owner = this.owner;
    owner.result = result;
    owner.request = new androidx.emoji2.text.EmojiProcessor(owner.result, owner.shared.mSpanFactory, owner.shared.mGlyphChecker,
        Build.VERSION.SDK_INT >= 34 ? Api34Support.create() : DisplayUtils.collector());
    EmojiCompat shared = owner.shared;
    ArrayList pendingCopy = new ArrayList();
    ((ReadWriteLock)shared.mInitLock).writeLock().lock();

    try {
      shared.mLoadState = 1;
      pendingCopy.addAll(shared.mInitCallbacks);
      shared.mInitCallbacks.clear();
    } finally {
      ((ReadWriteLock)shared.mInitLock).writeLock().unlock();
    }

    // The post happens after the lock is released, so the copied callbacks never run while the
    // lock is held.
    shared.mMainHandler.post(new InitCallbackRunnable(pendingCopy, shared.mLoadState, null));
  }
}
