/*
 * Binds a list of categories to RecyclerView rows, each showing a name and an image. The image is
 * loaded through Glide into a CategoryImageTarget, which also colours the row's label. Taps are
 * passed to clickListener. The adapter never notifies itself when categories changes, so callers
 * that change that list must call a notify method.
 */
package app.movielist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.domain.CategoryItem
import app.viewbinding.CategoryItemBinding

class CategoryAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, read by position on every bind, so its size must match what RecyclerView
     * was last told.
     */
    var categories = ArrayList<CategoryItem>()
    var clickListener: CategoryClickListener? = null

    /**
     * Keeps a reference to the adapter so that bind code and the image target can reach its
     * context and click listener.
     */
    class CategoryViewHolder(
        val binding: CategoryItemBinding,
        val adapter: CategoryAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The target returned by the last bind, kept so the next bind can clear that request; it
         * is null before the first bind.
         */
        var imageTarget: CategoryImageTarget? = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe to cast because onCreateViewHolder only ever creates CategoryViewHolder.
        holder as CategoryViewHolder

        val category = categories[position]
        val binding = holder.binding
        val adapter = holder.adapter

        binding.tvCategory.text = category.name

        /**
         * A new target is created on every bind; it colours this row's label from the loaded
         * image. The row's earlier request is cleared first, so it can't fill the rebound row.
         */
        Glide.with(adapter.context).clear(holder.imageTarget)
        holder.imageTarget = Glide.with(adapter.context)
            .asBitmap()
            .load(category.imageUrl)
            .centerCrop()
            .into(CategoryImageTarget(binding, adapter))

        // The listener is read when the tap happens, not when the row is bound, so one set later
        // still gets clicks; while it is null, taps do nothing.
        binding.root.setOnClickListener {
            adapter.clickListener?.onCategoryClick(category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CategoryItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return CategoryViewHolder(binding, this)
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
