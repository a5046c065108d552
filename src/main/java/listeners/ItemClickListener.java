package listeners;

/** Told which row of a list was clicked. */
public interface ItemClickListener {
    void onItemClick(int position);
}
