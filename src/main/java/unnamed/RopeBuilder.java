/*
 * Joins two byte-string nodes into a balanced tree using a stack of pieces. pushNode splits
 * unbalanced concatenations into balanced pieces and pushes each one, merging smaller pieces on
 * top into it so that larger pieces sit deeper. concat then pops the whole stack and joins the
 * pieces right to left into one tree. The stack belongs to the instance and concat leaves it
 * empty, so a builder handles one concat at a time.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;

public final class RopeBuilder {
    public final ArrayDeque<ByteStringNode> stack;

    public RopeBuilder() {
        this.stack = new ArrayDeque<>();
    }

    public final ByteStringNode concat(ByteStringNode left, ByteStringNode right) {
        pushNode(left);
        pushNode(right);
        // The top of the stack is the rightmost piece; each earlier piece is popped and joined on
        // its left, which keeps the bytes in order.
        ByteStringNode next = this.stack.pop();
        while (!this.stack.isEmpty()) {
            next = new ByteStringConcat(this.stack.pop(), next, null);
        }
        return next;
    }

    /**
     * Pushes the given node onto the stack. Unbalanced concatenations are split into their
     * parts first; shorter nodes on top of the stack are merged with the new node.
     */
    public final void pushNode(ByteStringNode node) {
        ByteStringNode obj = node;
        while (!obj.isBalanced()) {
            // Only ByteStringConcat can be unbalanced here; any other node type is rejected.
            if (!(obj instanceof ByteStringConcat)) {
                String valueOf = String.valueOf(obj.getClass());
                throw new IllegalArgumentException(new StringBuilder(String.valueOf(valueOf).length() + 49).append(
                        "Has a new type of ByteString been created? Found ").append(valueOf).toString());
            }
            ByteStringConcat asc = (ByteStringConcat) obj;
            // The left half is pushed first, by recursion, then the loop continues with the right
            // half, so pieces reach the stack in left-to-right order.
            pushNode(ByteStringConcat.getLeft(asc));
            obj = ByteStringConcat.getRight(asc);
        }
        int minFullIndex = minFullIndex(obj.size());
        int l = ByteStringConcat.minLengthByDepth[minFullIndex + 1];
        // The node is pushed alone when the stack is empty or the top piece reaches the next
        // threshold above this node's size.
        if (this.stack.isEmpty() || this.stack.peek().size() >= l) {
            this.stack.push(obj);
            return;
        }
        int minFullIndex2 = minFullIndex(obj.size());
        ByteStringNode pop = this.stack.pop();
        int i = ByteStringConcat.minLengthByDepth[minFullIndex2];
        // Top pieces smaller than this node's own threshold are first collapsed into one piece,
        // which is then joined on the left of the new node.
        while (!this.stack.isEmpty() && this.stack.peek().size() < i) {
            pop = new ByteStringConcat(this.stack.pop(), pop, null);
        }
        pop = new ByteStringConcat(pop, obj, null);
        // The grown piece keeps absorbing pieces from beneath until the one below reaches the
        // threshold for its new size.
        while (!this.stack.isEmpty()) {
            minFullIndex = minFullIndex(pop.size());
            if (this.stack.peek().size() >= ByteStringConcat.minLengthByDepth[minFullIndex + 1]) {
                this.stack.push(pop);
                return;
            }
            pop = new ByteStringConcat(this.stack.pop(), pop, null);
        }
        this.stack.push(pop);
    }

    /**
     * Returns the index of the largest minLengthByDepth entry not above the length. On an exact
     * match it returns that index; otherwise it returns the insertion point minus one. For a table
     * 1, 2, 3, 5, 8 and a length of 6, the search returns -5, giving 4 - 1 = 3, the entry 5; a
     * length below the first entry gives -1.
     */
    public static int minFullIndex(int lengthOfInsertedChunk) {
        int binarySearch = Arrays.binarySearch(ByteStringConcat.minLengthByDepth, lengthOfInsertedChunk);
        if (binarySearch < 0) {
            return (-(binarySearch + 1)) - 1;
        }
        return binarySearch;
    }

    public static ByteStringNode concat(RopeBuilder builder, ByteStringNode left, ByteStringNode right) {
        return builder.concat(left, right);
    }


    public RopeBuilder(NestedByteIterator iterator) {
        this();
    }

}
