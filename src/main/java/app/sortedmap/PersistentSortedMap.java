/*
 * Immutable sorted map backed by a binary search tree of TreeNode values, where an empty node
 * object rather than null marks each missing child. Reads walk down from root with the comparator,
 * while put and remove leave this map unchanged: they build a new root through TreeNode and wrap
 * it, with the same comparator, in a new instance.
 */
package app.sortedmap;

import java.util.Comparator;
import java.util.Iterator;

import app.core.InputNormalizer;

public final class PersistentSortedMap extends AbstractSortedMap {
    public final TreeNode root;
    public final Comparator comparator;

    public PersistentSortedMap(TreeNode root, Comparator comparator) {
        this.root = root;
        this.comparator = comparator;
    }

    /**
     * Descends left on a negative comparison and right on a positive one, returning the matching
     * node or null once an empty node is reached, at a cost proportional to tree height.
     */
    public final TreeNode findNode(Object key) {
        TreeNode current = root;
        while (!current.isEmpty()) {
            int comparison = comparator.compare(key, current.getKey());
            if (comparison < 0) {
                current = current.getLeft();
            } else if (comparison == 0) {
                return current;
            } else {
                current = current.getRight();
            }
        }
        return null;
    }

    @Override
    public boolean containsKey(Object key) {
        return findNode(key) != null;
    }

    /**
     * Returns null both for an absent key and for a key whose stored value is null; containsKey
     * tells the two apart.
     */
    @Override
    public Object get(Object key) {
        TreeNode node = findNode(key);
        return node != null ? node.getValue() : null;
    }

    @Override
    public Iterator descendingIterator() {
        return new TreeIterator(root, comparator, true);
    }

    @Override
    public Iterator iterator() {
        return new TreeIterator(root, comparator, false);
    }

    @Override
    public Comparator comparator() {
        return comparator;
    }

    @Override
    public Object firstKey() {
        return root.getMin().getKey();
    }

    @Override
    public Object lastKey() {
        return root.getMax().getKey();
    }

    /**
     * Example with keys 10, 20, 30 and 20 at the root: for 30 the walk records 20 as predecessor
     * on the way right, finds 30 with no left child and returns 20; for 10 it finds 10 with no
     * left child and nothing recorded, so it returns null.
     */
    @Override public Object lowerKey(Object key) {
        // Finds the key just before the given key, which must be present
        TreeNode current = root;
        TreeNode predecessor = null;
        while (!current.isEmpty()) {
            int comparison = comparator.compare(key, current.getKey());
            if (comparison == 0) {
                if (!current.getLeft().isEmpty()) {
                    TreeNode predNode = current.getLeft();
                    while (!predNode.getRight().isEmpty()) {
                        predNode = predNode.getRight();
                    }
                    return predNode.getKey();
                }
                return predecessor != null ? predecessor.getKey() : null;
            } else if (comparison < 0) {
                current = current.getLeft();
            } else {
                predecessor = current;
                current = current.getRight();
            }
        }
        throw new IllegalArgumentException("Couldn't find predecessor key of non-present key: " + key);
    }

    @Override
    public void traverse(InputNormalizer normalizer) {
        root.traverse(normalizer);
    }

    @Override
    public int size() {
        return root.size();
    }

    @Override
    public AbstractSortedMap put(Object key, Object value) {
        TreeNode newRoot = root.insert(key, value, comparator).copy(2, null, null);
        return new PersistentSortedMap(newRoot, comparator);
    }

    /**
     * An absent key returns this same instance, so no new tree or map is built.
     */
    @Override
    public AbstractSortedMap remove(Object toRemove) {
        if (!containsKey(toRemove)) {
            return this;
        }
        TreeNode newRoot = root.remove(toRemove, comparator).copy(2, null, null);
        return new PersistentSortedMap(newRoot, comparator);
    }

    @Override
    public boolean isEmpty() {
        return root.isEmpty();
    }
}
