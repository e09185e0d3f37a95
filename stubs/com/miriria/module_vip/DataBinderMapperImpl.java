/* Stand-in for the VIP module's data-binding mapper (billing is not rebuilt here): it maps no layout. */
package com.miriria.module_vip;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
