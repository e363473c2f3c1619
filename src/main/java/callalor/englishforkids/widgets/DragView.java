/*
 * Holds one puzzle's pieces in a RecyclerView: show keeps the given order as answer and a shuffled
 * copy as pieces, which PieceAdapter draws. Every piece's touch listener feeds onPieceTouch. On
 * release it either finds the piece under the finger or treats the release as a tap, and it ends
 * in swap or tap. Each change goes through judge, which compares pieces with answer. solved,
 * selected and imageMode are shared by all of these and reset by each setWords or setDataImage.
 */
package callalor.englishforkids.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import callalor.englishforkids.R;
import unnamed.DragViewLayoutBinding;
import unnamed.ItemDragViewImageBinding;
import unnamed.ItemDragViewTextBinding;

/**
 * The pieces that the fill-it and sequence games put into order: the words or letters of a card
 * (setWords) or the pictures of a set (setDataImage), shown shuffled. A piece dragged onto another
 * piece changes places with it; with dragging off (setDragEnabled(false)) a tap picks a piece and a
 * tap on another swaps the two. Once the pieces stand in the given order the view tells its
 * callback (onSequenceStart), locks them and shows its "next" label, whose tap asks for the next
 * card (onSequenceEnd).
 */
public class DragView extends FrameLayout {
    public interface DragCallback {
        /** The pieces are in the right order. */
        void onSequenceStart();

        /** The child tapped "next" after the pieces were put in order. */
        void onSequenceEnd();
    }

    /**
     * Kept as given for callers; the ordering itself works only on answer and pieces.
     */
    public ArrayList<String> words;
    public boolean isSentence;
    public ArrayList<String> images;

    private final DragViewLayoutBinding binding;
    private final PieceAdapter adapter = new PieceAdapter();
    /**
     * answer is the order the data arrived in, and pieces is the order the child sees and moves;
     * show refills both.
     */
    private final ArrayList<String> answer = new ArrayList<>();
    private final ArrayList<String> pieces = new ArrayList<>();
    private DragCallback callback;
    private boolean dragEnabled = true;
    private boolean imageMode;
    private boolean solved;
    /**
     * The piece picked by a first tap, drawn half transparent, or NO_POSITION.
     */
    private int selected = RecyclerView.NO_POSITION;
    /**
     * Raw coordinates of the touch-down, so a dragged piece is offset by exactly how far the
     * finger moved.
     */
    private float downX;
    private float downY;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.drag_view_layout, this, true);
        // Both labels lead to onSequenceEnd; judge makes only the one for the current mode
        // visible.
        binding.tvName.setOnClickListener(v -> next());
        binding.tvSuccess.setOnClickListener(v -> next());
    }

    public void setOnDragListener(DragCallback callback) {
        this.callback = callback;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setWords(ArrayList<String> words, boolean isSentence) {
        this.words = words;
        this.isSentence = isSentence;
        binding.layoutText.setVisibility(VISIBLE);
        binding.layoutImage.setVisibility(GONE);
        show(words, false, binding.rvWord, binding.rvImage);
    }

    public void setDataImage(ArrayList<String> images) {
        this.images = images;
        binding.layoutImage.setVisibility(VISIBLE);
        binding.layoutText.setVisibility(GONE);
        show(images, true, binding.rvImage, binding.rvWord);
    }

    /**
     * Both setters come here with the list to fill and the list to empty, so the shared adapter
     * sits in one list only.
     */
    private void show(ArrayList<String> data, boolean image, RecyclerView list, RecyclerView other) {
        answer.clear();
        answer.addAll(data);
        pieces.clear();
        pieces.addAll(data);
        // Shuffled until the pieces stand out of order, unless every piece is the same.
        while (new HashSet<>(answer).size() > 1 && pieces.equals(answer)) {
            // Worked: a, a has one distinct piece and skips the loop, which could otherwise never
            // end; a, b is reshuffled until it reads b, a. An empty list also skips the loop.
            Collections.shuffle(pieces);
        }
        imageMode = image;
        solved = false;
        selected = RecyclerView.NO_POSITION;
        binding.tvName.setVisibility(GONE);
        binding.tvSuccess.setVisibility(GONE);
        other.setAdapter(null);
        // Columns are the piece count capped at six and never under one: 8 pieces give 6 columns
        // and 0 give 1, which GridLayoutManager requires.
        list.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, Math.min(pieces.size(), 6))));
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void next() {
        if (callback != null) {
            callback.onSequenceEnd();
        }
    }

    private boolean onPieceTouch(View piece, MotionEvent event, int position) {
        // Once solved, or for a holder with no position, the touch is refused, which is what locks
        // the pieces.
        if (solved || position == RecyclerView.NO_POSITION) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Keeps the list and its parents from taking over the gesture while a piece moves.
                piece.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled) {
                    // With dragging off the piece stays put, but the move is still consumed so the
                    // later release arrives.
                    piece.setTranslationX(event.getRawX() - downX);
                    piece.setTranslationY(event.getRawY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                piece.setTranslationX(0);
                piece.setTranslationY(0);
                // Translation is reset first so the dragged piece is found at its own slot.
                // Worked: a drop on the same piece, or any release with dragging off, is a tap. A
                // drop outside every piece gives NO_POSITION and changes nothing.
                int target = dragEnabled ? pieceAt(event.getRawX(), event.getRawY()) : position;
                if (target == position) {
                    tap(position);
                } else if (target != RecyclerView.NO_POSITION) {
                    swap(position, target);
                }
                return true;
            default:
                // Cancel and any other action snap the piece back without changing the order.
                piece.setTranslationX(0);
                piece.setTranslationY(0);
                return true;
        }
    }

    private int pieceAt(float rawX, float rawY) {
        // Only visible children are searched, each by its on-screen rectangle in raw coordinates
        // to match the event.
        RecyclerView list = imageMode ? binding.rvImage : binding.rvWord;
        int[] location = new int[2];
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            child.getLocationOnScreen(location);
            if (rawX >= location[0] && rawX < location[0] + child.getWidth()
                    && rawY >= location[1] && rawY < location[1] + child.getHeight()) {
                return list.getChildAdapterPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void tap(int position) {
        // Worked: a first tap selects a piece and a second tap on the same piece clears it. A tap
        // on another piece while one is selected swaps the two.
        if (selected == RecyclerView.NO_POSITION || selected == position) {
            selected = selected == position ? RecyclerView.NO_POSITION : position;
            adapter.notifyDataSetChanged();
            // A card of one piece (or of equal pieces) is in order as soon as the child touches it.
            judge();
        } else {
            swap(selected, position);
        }
    }

    private void swap(int from, int to) {
        Collections.swap(pieces, from, to);
        // A swap always clears the selection, so a pick never outlives a move.
        selected = RecyclerView.NO_POSITION;
        adapter.notifyDataSetChanged();
        judge();
    }

    private void judge() {
        // Equal strings are interchangeable here: with answer a, b, a, either a may end in either
        // slot.
        if (pieces.equals(answer)) {
            solved = true;
            selected = RecyclerView.NO_POSITION;
            adapter.notifyDataSetChanged();
            (imageMode ? binding.tvSuccess : binding.tvName).setVisibility(VISIBLE);
            if (callback != null) {
                callback.onSequenceStart();
            }
        }
    }

    private static int drawableId(Context context, String name) {
        // A name ending in .png loses .png and any other name loses .jpg, giving a drawable name.
        // getIdentifier gives 0 when none matches.
        String resourceName = name.endsWith(".png") ? name.replace(".png", "") : name.replace(".jpg", "");
        return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
    }

    private static final class PieceHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        PieceHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final class PieceAdapter extends RecyclerView.Adapter<PieceHolder> {
        @Override
        public int getItemViewType(int position) {
            // The layout id doubles as the view type, so onCreateViewHolder inflates it directly,
            // and a mode change yields holders of the other layout.
            return imageMode ? R.layout.item_drag_view_image : R.layout.item_drag_view_text;
        }

        @NonNull
        @Override
        public PieceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PieceHolder holder = new PieceHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
            // The position is read at touch time, not at creation, because holders are recycled
            // across positions.
            holder.itemView.setOnTouchListener((v, event) -> onPieceTouch(v, event, holder.getAdapterPosition()));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull PieceHolder holder, int position) {
            String piece = pieces.get(position);
            if (holder.binding instanceof ItemDragViewImageBinding) {
                ItemDragViewImageBinding image = (ItemDragViewImageBinding) holder.binding;
                image.setText(piece);
                image.imageView.setImageResource(drawableId(getContext(), piece));
            } else {
                ((ItemDragViewTextBinding) holder.binding).textView.setText(piece);
            }
            // Every notifyDataSetChanged rebinds all pieces, which is how a selection, or its
            // clearing, shows.
            holder.itemView.setAlpha(position == selected ? 0.5f : 1f);
        }

        @Override
        public int getItemCount() {
            return pieces.size();
        }
    }
}
