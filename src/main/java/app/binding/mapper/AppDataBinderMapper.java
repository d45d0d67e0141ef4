/*
 * Top-level data-binding mapper that resolves layout tags through LayoutIdHolder, builds no
 * binding of its own and lists the other mappers through o0oOOOoo. Both binding lookups share one
 * rule: a layout id with a positive sKeys entry needs a tagged view, or a RuntimeException is
 * thrown.
 */
package app.binding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o0ooo.o00OO.o00OO0oo_2;
import o0ooo.o00OO.o0ooo_2;
import o0ooo.o00OO.oo0o0oOO;

import app.binding.generated.AppBindingMapper;
import app.databinding.internal.layout.LayoutDataBinderMapper;
import app.intent.util.WebDataBinderMapper;

public class AppDataBinderMapper extends oo0o0oOO {
	
	/**
	 * SparseIntArray.get returns 0 for an absent id, so only ids put here with a positive value
	 * trigger the tag checks.
	 */
	public final static SparseIntArray sKeys = new SparseIntArray(0);
	
	@Override
	public o00OO0oo_2 ooOOooo(o0ooo_2 component, View view, int layoutId) {
		
		// A layout registered in sKeys has to carry its layout tag
		if (sKeys.get(layoutId) > 0 && view.getTag() == null)
			throw new RuntimeException(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(new byte[]{},
					161));
		
		// Every layout id that passes the check ends here with null.
		return null;
	}
	
	/**
	 * Maps a tag string to its layout id; a null tag or one not in layoutIds gives 0.
	 */
	@Override
	public int oo0o0oOO(String tag) {
		
		if (tag == null) {
			return 0;
		}
		Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}
	
	@Override
	public o00OO0oo_2 o000000O(o0ooo_2 component, View[] views, int layoutId) {
		
		// Returning null here for a null or empty array keeps views[0] from being read on the next
		// check.
		if (views == null || views.length == 0) {
			return null;
		}
		
		if (sKeys.get(layoutId) > 0 && views[0].getTag() == null)
			throw new RuntimeException(oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(new byte[]{}, 49));
		
		return null;
	}
	
	@Override
	public List<androidx.databinding.DataBinderMapper> o0oOOOoo() {
		// The capacity of 13 matches the thirteen add calls. Mappers are appended in this order,
		// three of them by class name through app.config3.AppDataBinderMapper.add.
		List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(13);
		
		result.add(new o0ooo.o00OO.oO0O000.ooOOooo.o0oOOOoo());
		
		result.add(new app.content.binding.ContentDataBinderMapper());
		
		result.add(new app.image.request.AdTextProvider());
		
		result.add(new app.image.request.provider.image.AdImageProvider());
		
		result.add(new app.binding.extra.BasicBindingMapper());
		
		result.add(new AppBindingMapper());
		
		result.add(new app.ad.template.TemplateViewFactory());
		
		result.add(new app.autosize.BindingFactory());
		
		app.config3.AppDataBinderMapper.add(result, "app.binding.mapper3.LayoutBinderMapper");
		
		app.config3.AppDataBinderMapper.add(result, "app.draw.binding.DrawBinderMapper");
		
		result.add(new LayoutDataBinderMapper());
		
		app.config3.AppDataBinderMapper.add(result, "app.ui.tabs.TabViewFactory");
		
		result.add(new WebDataBinderMapper());
		return result;
	}
	
	public static class LayoutIdHolder {
		
		public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
	}
}
