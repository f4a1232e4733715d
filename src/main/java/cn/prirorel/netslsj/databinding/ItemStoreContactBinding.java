/*
 * Abstract binding for the item_store_contact layout that exposes a head image, a name text and a
 * contact text. Unlike the other item bindings here, it has no data field and no setter. The two
 * inflate overloads and bind pass the layout id to ViewDataBinding.F or ViewDataBinding.B and cast
 * the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemStoreContactBinding extends ViewDataBinding {
  public final ImageView headImage;

  public final TextView nameText;

  public final TextView contactText;

  public ItemStoreContactBinding(View _root, ImageView headImage, TextView nameText,
      TextView contactText) {
    // Always passes null and 0 as the first two super arguments. The three views are stored only
    // from the constructor parameters.
    super(null, 0, _root);
    this.headImage = headImage;
    this.nameText = nameText;
    this.contactText = contactText;
  }

  @NonNull
  public static ItemStoreContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStoreContactBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_contact, root, attachToRoot, null);
  }

  @NonNull
  public static ItemStoreContactBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // Equivalent to the three-argument inflate with no parent and attachToRoot false.
    return (ItemStoreContactBinding) ViewDataBinding.F(inflater, cn.prirorel.netslsj.R.layout.item_store_contact, null, false, null);
  }

  public static ItemStoreContactBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (ItemStoreContactBinding) ViewDataBinding.B(null, cn.prirorel.netslsj.R.layout.item_store_contact, view);
  }
}
