/*
 * A card view for one album tile that is always measured square. It inflates its own layout,
 * exposes the cover, count, description and delete views, and shows or hides a delete overlay
 * group through showDeleteBg and hideDeleteBg.
 */
package com.jalrorel.app.ui.album.albumhome.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group

import com.jalrorel.app.R

class AlbumItemSquareLayout(context: Context, attributeSet: AttributeSet?): CardView(context,attributeSet ) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this card.
     */
    private val inflate: View = LayoutInflater.from(context).inflate(R.layout.round_and_delete_layout,this,true)
    val imageView  = inflate.findViewById<ImageView>(R.id.albumItemCoverImg)
    val count  = inflate.findViewById<TextView>(R.id.albumItemCount)
    val describe  = inflate.findViewById<TextView>(R.id.albumItemDescribe)
    val deleteGroup  = inflate.findViewById<Group>(R.id.albumDeleteGroup)
    val delete  = inflate.findViewById<ImageView>(R.id.albumDelete)
    val deleteCancle  = inflate.findViewById<ImageView>(R.id.albumDeleteCancle)
    init {
        isLongClickable = true
        isClickable = true

    }

    fun showDeleteBg(){
        deleteGroup.visibility = VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
     */
    fun hideDeleteBg(){
        deleteGroup.visibility = GONE
    }

    // Height follows the width so the item stays square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the width spec given twice, a cell offered 300 px of width is also measured 300 px
        // tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
