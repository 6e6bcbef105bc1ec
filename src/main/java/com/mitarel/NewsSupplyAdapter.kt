/*
 * Shows a fixed list of news items as cards, with the image and description shown or hidden
 * according to `viewMode`, and passes taps and optional long presses to the callbacks. Each bind
 * first resets the holder's image. It then starts a Glide bitmap request into a `CustomTarget`,
 * which is stored on the holder so the next bind can clear it. The image view's tag holds the URL
 * the current request belongs to, so callbacks for an item the holder no longer shows change
 * nothing. `viewMode` is read only while binding, so a change reaches only rows bound after it.
 */
package com.mitarel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class NewsSupplyAdapter(
    private val items: List<NewsItem>,
    private val onClick: (NewsItem) -> Unit,
    private val onLongClick: ((NewsItem) -> Unit)? = null
) : RecyclerView.Adapter<NewsSupplyAdapter.ViewHolder>() {

    /**
     * Read on each bind; changing it alters only rows that are bound afterwards.
     */
    var viewMode: NewsViewMode = NewsViewMode.TITLE_IMAGE
    /**
     * Converted to pixels per bind with the screen density, e.g. density 2.0 gives 336 px.
     */
    private val imageHeightDp = 168

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.requireViewById(R.id.newsImage)
        val title: TextView = view.requireViewById(R.id.newsTitleText)
        val description: TextView = view.requireViewById(R.id.newsDescriptionText)
        val source: TextView = view.requireViewById(R.id.newsSourceText)
        val time: TextView = view.requireViewById(R.id.newsTimeText)
        val root: View = view.requireViewById(R.id.newsCardRoot)
        /**
         * Target of this holder's latest request, kept so a rebind can clear it before starting
         * another.
         */
        var imageTarget: CustomTarget<Bitmap>? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_supply_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.source.text = item.source
        holder.time.text = item.publishedAt

        // `TITLE_IMAGE_DESCRIPTION` sets both flags, `TITLE_IMAGE` only `showImage`,
        // `TITLE_DESCRIPTION` only `showDesc`.
        val showImage = viewMode == NewsViewMode.TITLE_IMAGE || viewMode == NewsViewMode.TITLE_IMAGE_DESCRIPTION
        val showDesc = viewMode == NewsViewMode.TITLE_DESCRIPTION || viewMode == NewsViewMode.TITLE_IMAGE_DESCRIPTION
        val imgHeightPx = (imageHeightDp * holder.image.context.resources.displayMetrics.density).toInt()

        // Recycled holders may still have a request for an earlier item, in flight or holding its
        // bitmap, so clear it and keep the image hidden until a new bitmap arrives.
        Glide.with(holder.image.context).clear(holder.imageTarget)
        holder.image.setImageDrawable(null)
        holder.image.isVisible = false

        // A null or blank URL counts as no image and takes the collapsed branch.
        val imageUrl = item.imageUrl?.takeIf { it.isNotBlank() }
        if (showImage && imageUrl != null) {
            // Full height is reserved before loading, though the view stays hidden until a bitmap
            // arrives.
            holder.image.layoutParams = holder.image.layoutParams.apply {
                height = imgHeightPx
            }
            // The URL recorded here is what each callback below compares against.
            holder.image.tag = imageUrl
            holder.imageTarget = Glide.with(holder.image.context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // If the holder has since been bound to another URL, or to no image (tag
                        // null), the bitmap is not shown.
                        if (holder.image.tag == imageUrl) {
                            holder.image.setImageBitmap(resource)
                            holder.image.isVisible = true
                        }
                    }
                    // Clearing or failing collapses the image to zero height, so the card leaves
                    // no empty gap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (holder.image.tag == imageUrl) {
                            holder.image.setImageDrawable(null)
                            holder.image.isVisible = false
                            holder.image.layoutParams = holder.image.layoutParams.apply { height = 0 }
                        }
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (holder.image.tag == imageUrl) {
                            holder.image.setImageDrawable(null)
                            holder.image.isVisible = false
                            holder.image.layoutParams = holder.image.layoutParams.apply { height = 0 }
                        }
                    }
                })
        } else {
            // A null tag makes any late callback from an earlier request fail its URL check.
            holder.image.layoutParams = holder.image.layoutParams.apply {
                height = 0
            }
            holder.image.tag = null
        }

        val desc = item.description
        // Text is cleared as well as hidden, so a recycled card never keeps an earlier item's
        // description.
        if (showDesc && !desc.isNullOrBlank()) {
            holder.description.text = item.description
            holder.description.isVisible = true
        } else {
            holder.description.text = ""
            holder.description.isVisible = false
        }

        // Listeners are set on every bind so they capture this position's item, not one from an
        // earlier bind.
        holder.root.setOnClickListener { onClick(item) }
        if (onLongClick != null) {
            holder.root.isLongClickable = true
            holder.root.setOnLongClickListener {
                onLongClick.invoke(item)
                true
            }
        } else {
            // Removes a listener left from an earlier bind, so a recycled card cannot report a
            // long press on another item.
            holder.root.setOnLongClickListener(null)
        }
    }

    override fun getItemCount(): Int = items.size
}
