/*
 * Keeps loader bookkeeping for one lifecycle owner. The constructor fetches a LoaderViewModel from
 * the given view-model store owner. That view model's sparse array of LoaderInfo entries is the
 * state that dump reads and that c empties. toString prints the manager with its identity hash and
 * a short class tag of the lifecycle owner.
 */
package app.loader;

import androidx.lifecycle.k0;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;

import java.io.PrintWriter;

import app.collections.SparseArrayCompat;

import lifecycle.viewmodel.CreationExtrasCopy;

import loading.LoaderManager;

import util.DbCursorUtil;

public final class LoaderManagerImpl extends LoaderManager {
	
	public final r_2 lifecycleOwner;
	public final LoaderViewModel viewModel;
	
	public LoaderManagerImpl(r_2 lifecycleOwner, p0_2 viewModelStoreOwner) {
		this.lifecycleOwner = lifecycleOwner;
		// The view model comes from the store owner through n0_2 using FACTORY, whose a and b both
		// build a fresh LoaderViewModel.
		this.viewModel = new n0_2(viewModelStoreOwner, LoaderViewModel.FACTORY).a(LoaderViewModel.class);
	}
	
	@Deprecated
	@Override
	public final void dump(String prefix, PrintWriter writer) {
		LoaderViewModel viewModel = this.viewModel;
		// With no loaders, nothing at all is written, not even the header.
		if (viewModel.loaderInfos.size() > 0) {
			writer.print(prefix);
			writer.println("Loaders:");
			// Entry details are indented four spaces deeper than the prefix the caller passed in.
			String innerPrefix = prefix + "    ";
			if (viewModel.loaderInfos.size() > 0) {
				// Only the entry at index 0 is read here.
				LoaderInfo i = viewModel.loaderInfos.valueAt(0);
				writer.print(prefix);
				writer.print("  #");
				SparseArrayCompat<LoaderInfo> loaderInfos = viewModel.loaderInfos;
				// gc runs first when the garbage flag is set, so keys[0] is read only after that
				// cleanup.
				if (loaderInfos.garbage) {
					loaderInfos.gc();
				}
				writer.print(loaderInfos.keys[0]);
				writer.print(": ");
				writer.println(i.toString());
				writer.print(innerPrefix);
				writer.print("mId=");
				writer.print(0);
				writer.print(" mArgs=");
				writer.println((Object) null);
				writer.print(innerPrefix);
				writer.print("mLoader=");
				writer.println((Object) null);
				throw null;
			}
		}
	}
	
	/**
	 * A 128-character starting capacity holds the usual short result; the output has the shape
	 * LoaderManager{<hex identity hash> in <tag>}}.
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("LoaderManager{");
		// The identity hash in hex tells instances apart even when they would otherwise print
		// alike.
		sb.append(Integer.toHexString(System.identityHashCode(this)));
		sb.append(" in ");
		DbCursorUtil.appendShortClassTag(this.lifecycleOwner, sb);
		sb.append("}}");
		return sb.toString();
	}
	
	/**
	 * Holds loader entries in a SparseArrayCompat keyed by int, so the entries belong to the view
	 * model rather than to the manager.
	 */
	public static final class LoaderViewModel extends k0 {
		
		/**
		 * Both creation paths ignore the requested class and return a new LoaderViewModel; b also
		 * ignores the extras and delegates to a.
		 */
		public static final n0_2.b_2 FACTORY = new n0_2.b_2() {
			@Override
			public final <T extends k0> T a(Class<T> modelClass) {
				return (T) new LoaderViewModel();
			}
			
			@Override
			public final k0 b(Class modelClass, CreationExtrasCopy extras) {
				return a(modelClass);
			}
		};
		public SparseArrayCompat<LoaderInfo> loaderInfos = new SparseArrayCompat<>();
		
		@Override
		public final void c() {
			if (this.loaderInfos.size() > 0) {
				this.loaderInfos.valueAt(0);
				throw null;
			}
			// When the array is empty, every value slot up to size is nulled and size and garbage
			// are reset, so the backing arrays stay allocated but hold no references.
			SparseArrayCompat<LoaderInfo> sparseArrayCompat = this.loaderInfos;
			int size = sparseArrayCompat.size;
			Object[] objArr = sparseArrayCompat.values;
			for (int i = 0; i < size; i++) {
				objArr[i] = null;
			}
			sparseArrayCompat.size = 0;
			sparseArrayCompat.garbage = false;
		}
	}
	/**
	 * h and i pass straight through to the superclass, and toString always reports id 0 with a
	 * null class tag.
	 */
	public static final class LoaderInfo<D> extends x_2<D> {
		@Override
		public final void h(y_2<? super D> observer) {
			super.h(observer);
		}
		
		@Override
		public final void g() {
			throw null;
		}
		
		@Override
		public final void f() {
			throw null;
		}
		
		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder(64);
			sb.append("LoaderInfo{");
			sb.append(Integer.toHexString(System.identityHashCode(this)));
			sb.append(" #");
			sb.append(0);
			sb.append(" : ");
			DbCursorUtil.appendShortClassTag(null, sb);
			sb.append("}}");
			return sb.toString();
		}
		
		@Override
		public final void i(D data) {
			super.i(data);
		}
	}
}
