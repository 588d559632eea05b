/*
 * Base for a node that collects fragment transaction ops in groupInx and stamps four of its int
 * fields onto each op as animation values. Subclasses supply onActivityResult.
 */
package app.core;

import java.util.ArrayList;

public abstract class TreeNode {
    public int subtitlePrefs;
    public boolean isPlaying;
    public int newsArticle;
    public boolean isFocused;
    public int playerState;
    public int averageColor;
    public int options;
    public CharSequence position;
    /**
     * Not set here; it must be filled before addChild is called, or the add throws a
     * NullPointerException.
     */
    public ArrayList groupInx;
    public ArrayList pendingItems;
    public String language;
    public CharSequence duration;
    public int movieInfo;
    public int channelCount;
    public ArrayList uiText;

    // Adds the item and copies this node's current values onto it.
    public final void addChild(androidx.fragment.app.FragmentTransaction.Op treeItem) {
        this.groupInx.add(treeItem);
        // Mapping: movieInfo sets the enter animation, newsArticle the exit, subtitlePrefs the
        // pop-enter and options the pop-exit. The ints are copied, so later changes to these
        // fields leave ops already added unchanged.
        treeItem.mEnterAnim = this.movieInfo;
        treeItem.mExitAnim = this.newsArticle;
        treeItem.mPopEnterAnim = this.subtitlePrefs;
        treeItem.mPopExitAnim = this.options;
    }

    public abstract void onActivityResult(int i, androidx.fragment.app.Fragment rootContext, String attributes);
}
