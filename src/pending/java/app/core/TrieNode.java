/*
 * Trie keyed by code points. insert walks the code points of a TypefaceEmojiRasterizer from index
 * i up to i2, creates missing children in a SparseArray as it goes, and stores the rasterizer on
 * the node reached by the last code point.
 */
package app.core;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import android.util.SparseArray;

public final class TrieNode {
    public TypefaceEmojiRasterizer table;
    public final SparseArray<TrieNode> children;

    /**
     * i is only the initial capacity of the child array; insert creates children with capacity 1.
     */
    public TrieNode(int i) {
        SparseArray<TrieNode> sparseArray = new SparseArray<>(i);
        this.children = sparseArray;
    }

    public final void insert(TypefaceEmojiRasterizer codepointTable, int i, int i2) {
        TrieNode trieNode;
        int key = codepointTable.getCodepointAt(i);
        TrieNode trieNode2 = this.children.get(key);
        if (trieNode2 == null) {
            trieNode = new TrieNode(1);
            this.children.put(codepointTable.getCodepointAt(i), trieNode);
        } else {
            trieNode = trieNode2;
        }
        // The recursion stops when i reaches i2, so i2 is inclusive; for example, i = 0 and i2 = 1
        // walk two levels and store table on the second node.
        if (i2 > i) {
            trieNode.insert(codepointTable, i + 1, i2);
        } else {
            trieNode.table = codepointTable;
        }
    }
}
