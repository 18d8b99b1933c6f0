package com.melriria.radiothescorechicago670;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import pes.dUJX;

public class DataBinderMapperImpl extends dUJX {
  public static final SparseIntArray viewIdMap = new SparseIntArray(0);

  @Override
  public List<dUJX> K7hx3() {
    ArrayList<dUJX> result = new ArrayList<dUJX>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
