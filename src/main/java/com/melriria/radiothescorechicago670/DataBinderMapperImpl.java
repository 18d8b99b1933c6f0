/*
 * Supplies the data binding mapper for this module: it keeps an empty view-id map and reports the
 * base adapters mapper as its only dependency, adding no bindings of its own.
 */
package com.melriria.radiothescorechicago670;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray viewIdMap = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
