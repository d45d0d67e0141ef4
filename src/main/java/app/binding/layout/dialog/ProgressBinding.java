/*
 * Holds the progress bar, its text view and the play image of a progress layout as final fields.
 * It stores them after the o00OO0oo_2 constructor has received the component, root and field
 * count.
 */
package app.binding.layout.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import o0ooo.o00OO.o00OO0oo_2;

public abstract class ProgressBinding extends o00OO0oo_2 {
	
	public final ProgressBar progress;
	public final AppCompatTextView progressContent;
	public final ImageView progressPlayImg;
	
	public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, AppCompatTextView progressContent, ImageView progressPlayImg) {
		super(_bindingComponent, _root, _localFieldCount);
		
		this.progress = progress;
		this.progressContent = progressContent;
		this.progressPlayImg = progressPlayImg;
	}
}
