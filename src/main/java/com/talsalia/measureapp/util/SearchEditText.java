/*
 * An EditText that shows its left compound drawable and hint centred horizontally while it is
 * unfocused and empty, and in the normal left-aligned place once it gains focus. onFocusChange
 * updates the shared focused flag only while the text is empty, so a field holding text keeps
 * whichever layout it last had. onDraw reads the compound drawables once, caches the left one, and
 * uses it in both branches.
 */
package com.talsalia.measureapp.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class SearchEditText extends EditText implements View.OnFocusChangeListener{
	
	public boolean focused = false;  
	
	public Drawable compoundDrawables[];
	public Drawable searchDrawable;
	
	public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupFocusListener();
    }
	public SearchEditText(Context context, AttributeSet attrs) {  
		  this(context, attrs, android.R.attr.editTextStyle);
		  setupFocusListener();
	}
	public SearchEditText(Context context) {
        this(context, null);
        setupFocusListener();
    }
	
	/**
	 * Registers the view as its own focus listener; a later call to setOnFocusChangeListener
	 * replaces it, and focused then stops changing.
	 */
	public final void setupFocusListener(){  
        setOnFocusChangeListener(this);  
    } 
	
	@Override
	public void onDraw(Canvas canvas) {
		if (focused) {  
            if (compoundDrawables == null) {
                compoundDrawables = this.getCompoundDrawables();
            }
            if (searchDrawable == null) {
                // Index 0 is the left entry in getCompoundDrawables' left, top, right, bottom
                // order; once cached it is reapplied on every focused draw.
                searchDrawable = compoundDrawables[0];
            }
            this.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null, null, null);  
            super.onDraw(canvas);  
        } else {  
        	//获取Drawable
        	if (compoundDrawables == null) {
	            compoundDrawables = this.getCompoundDrawables();  
        	}  
            if (searchDrawable == null) {
            	searchDrawable = compoundDrawables[0];  
			}
            
            // Centres drawable plus hint inside the padded area, e.g. hint 100 + drawable 24 +
            // padding 8 = 132; view 300 with paddings 16 and 16 shifts the canvas (300 - 132 - 32)
            // / 2 = 68 px right.
            float textWidth = this.getPaint().measureText(getHint().toString());  
            int drawablePadding = this.getCompoundDrawablePadding();  
            int drawableWidth = searchDrawable.getIntrinsicWidth();  
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            canvas.translate((this.getWidth() - bodyWidth - this.getPaddingLeft() - this.getPaddingRight()) / 2, 0);  
            super.onDraw(canvas);  
        }  
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// With text present the flag is left alone, so focus changes do not move the content.
		if(TextUtils.isEmpty((getText().toString()))){
            focused = hasFocus;  
        }  
	}
}
