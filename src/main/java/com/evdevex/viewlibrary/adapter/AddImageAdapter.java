/*
 * Adds editing to the read-only picture list. The item count includes one trailing add cell while
 * fewer than maxCount pictures are held. Rows before data.size() bind as pictures with a visible
 * delete button. The trailing row opens the Album multi-picker, limited to the room that is left,
 * appends each picked path as an AddImagePic and refreshes the list. AddImagePic is a Parcelable
 * that carries only its path.
 */
package com.evdevex.viewlibrary.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.evdevex.viewlibrary.databinding.ItemImageBinding;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

/**
 * An editable grid of at most maxCount pictures: each has a delete button, and while there is
 * room a last cell adds pictures from the album. getData() holds the pictures only.
 */
public class AddImageAdapter extends ImageAdapter {

    private final int maxCount;

    public AddImageAdapter(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, holding 4 pictures gives 5 rows, the last at position 4 being the add
        // cell. Holding 9 gives 9 rows and no add cell.
        return data.size() < maxCount ? data.size() + 1 : data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemImageBinding> holder, int position) {
        if (position < data.size()) {
            // Picture rows use the inherited binding for that position.
            super.onBindViewHolder(holder, position);
            return;
        }
        // The add cell reuses the picture layout, with the delete icon hidden and the platform add
        // icon shown.
        holder.binding.ivDelete.setVisibility(View.GONE);
        holder.binding.ivImage.setImageResource(android.R.drawable.ic_input_add);
        // data.size() is read when the cell is tapped, so with maxCount 9 and 4 pictures the
        // picker allows 5.
        holder.itemView.setOnClickListener(v -> Album.image(v.getContext())
                .multipleChoice()
                .selectCount(maxCount - data.size())
                .columnCount(3)
                .onResult((requestCode, result) -> {
                    // Picked files are appended in the order the picker returns them. The full
                    // refresh also drops the add cell once the count reaches maxCount.
                    for (AlbumFile file : result) {
                        AddImagePic pic = new AddImagePic();
                        pic.path = file.getPath();
                        data.add(pic);
                    }
                    notifyDataSetChanged();
                }).start());
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemImageBinding> holder, IImagePic item) {
        super.onBindViewHolder(holder, item);
        holder.binding.ivDelete.setVisibility(View.VISIBLE);
        holder.binding.ivDelete.setOnClickListener(v -> {
            // The position is read at tap time because earlier removals shift rows. A negative
            // value means the row has no position any more, so the tap is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            // The row position equals the data index because every picture row comes before the
            // add cell.
            data.remove(adapterPosition);
            notifyDataSetChanged();
        });
    }

    public static class AddImagePic implements IImagePic {
        public String path;

        public AddImagePic() {
        }

        /**
         * Reads the one string that writeToParcel writes, in the same order.
         */
        protected AddImagePic(Parcel in) {
            path = in.readString();
        }

        @Override
        public String imagePath() {
            return path;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<AddImagePic> CREATOR = new Parcelable.Creator<AddImagePic>() {
            @Override
            public AddImagePic createFromParcel(Parcel in) {
                return new AddImagePic(in);
            }

            @Override
            public AddImagePic[] newArray(int size) {
                return new AddImagePic[size];
            }
        };
    }
}
