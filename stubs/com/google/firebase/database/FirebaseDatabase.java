/*
 * Stand-in for the Firebase Realtime Database client, which no package registry here serves: a
 * small working database that lives in this process. One tree of nodes is shared by every caller;
 * it starts from the JSON file named by the system property "firebase.database.json" (else empty),
 * and writes stay in memory. Listeners are called on the main thread, after the call that caused
 * them has returned, as the real client does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

	private static FirebaseDatabase instance;

	/** The root node. Every node is a TreeMap, so children come in key order. */
	final TreeMap<String, Object> root = new TreeMap<>();
	/** The child listeners of each node, by the node's path. */
	final Map<String, List<ChildEventListener>> childListeners = new HashMap<>();

	public static FirebaseDatabase getInstance() {
		if (instance == null) {
			instance = new FirebaseDatabase();
			String file = System.getProperty("firebase.database.json", "");
			if (!file.isEmpty()) {
				try (Reader reader = new FileReader(file)) {
					Map<?, ?> json = new Gson().fromJson(reader, Map.class);
					if (json != null) {
						instance.root.putAll((TreeMap<String, Object>) tree(json));
					}
				} catch (IOException e) {
					throw new IllegalStateException("Cannot read the database file " + file, e);
				}
			}
		}
		return instance;
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(this, path);
	}

	/** A deep copy of value in which every map is a TreeMap. */
	static Object tree(Object value) {
		return copy(value, true);
	}

	/** A deep copy of value in which every map is a TreeMap when sorted, else a HashMap. */
	static Object copy(Object value, boolean sorted) {
		if (value instanceof Map) {
			Map<String, Object> copy = sorted ? new TreeMap<String, Object>() : new HashMap<String, Object>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				copy.put(String.valueOf(entry.getKey()), copy(entry.getValue(), sorted));
			}
			return copy;
		}
		return value;
	}

	/** The node at the given keys, or null when there is none; with create, missing nodes are made. */
	TreeMap<String, Object> node(List<String> keys, boolean create) {
		TreeMap<String, Object> node = root;
		for (String key : keys) {
			Object child = node.get(key);
			if (!(child instanceof TreeMap)) {
				if (!create) {
					return null;
				}
				child = new TreeMap<String, Object>();
				node.put(key, child);
			}
			node = (TreeMap<String, Object>) child;
		}
		return node;
	}

	List<ChildEventListener> listeners(String path) {
		List<ChildEventListener> list = childListeners.get(path);
		return list == null ? new ArrayList<ChildEventListener>() : new ArrayList<>(list);
	}

	static void post(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
