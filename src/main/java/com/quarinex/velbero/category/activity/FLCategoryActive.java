package com.quarinex.velbero.category.activity;

import router.Route;

@Route(value = "sxcategoryactivity")
public class FLCategoryActive extends FLCategoryActivity {

}
