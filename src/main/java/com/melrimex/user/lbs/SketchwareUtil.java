package com.melrimex.user.lbs;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class SketchwareUtil {
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Sorts the list in place by the value under _key: as numbers when _isNumber is true, else as
	 * text; A to Z (or smallest first) when _ascending is true.
	 */
	public static void sortListMap(final ArrayList<HashMap<String, Object>> _list, final String _key, final boolean _isNumber, final boolean _ascending) {
		Collections.sort(_list, new Comparator<HashMap<String, Object>>() {
			@Override
			public int compare(HashMap<String, Object> _a, HashMap<String, Object> _b) {
				int _result;
				if (_isNumber) {
					_result = Double.compare(Double.parseDouble(_a.get(_key).toString()), Double.parseDouble(_b.get(_key).toString()));
				}
				else {
					_result = _a.get(_key).toString().compareTo(_b.get(_key).toString());
				}
				return _ascending ? _result : -_result;
			}
		});
	}
}
