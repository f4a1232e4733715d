/*
 * Base binding for the gold coin detail layout: it holds the back image, the coin list and a
 * fragment field, with an abstract setter that takes a FragmentNavigator2. The static inflate and
 * bind methods pass the fragment_gold_coin_detail layout id to ViewDataBinding and cast the result
 * to this type, so that id must map to this binding class or the cast throws.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment;

public abstract class FragmentGoldCoinDetailBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final RecyclerView coinList;
    public GoldCoinDetailFragment fragment;

    /**
     * Views arrive by position: the image first, then the list.
     */
    public FragmentGoldCoinDetailBinding(View view, ImageView image, RecyclerView list) {
        super(null, 0, view);
        this.backImage = image;
        this.coinList = list;
    }

    public abstract void setFragmentCallback(FragmentNavigator2 callback);

    public static FragmentGoldCoinDetailBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentGoldCoinDetailBinding)ViewDataBinding.F(inflater, 2131558491/*fragment_gold_coin_detail*/, null, false, null);
    }

    /**
     * Works like the one-argument overload but passes root and attach through instead of null and
     * false.
     */
    public static FragmentGoldCoinDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentGoldCoinDetailBinding)ViewDataBinding.F(inflater, 2131558491/*fragment_gold_coin_detail*/, root, attach, null);
    }

    public static FragmentGoldCoinDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentGoldCoinDetailBinding)ViewDataBinding.B(null, 2131558491/*fragment_gold_coin_detail*/, view);
    }
}
