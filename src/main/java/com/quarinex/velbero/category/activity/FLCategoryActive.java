/*
 * Registers FLCategoryActivity's behaviour under the route "sxcategoryactivity" and adds nothing
 * else.
 */
package com.quarinex.velbero.category.activity;

import route.Route;

@Route(value = "sxcategoryactivity")
public class FLCategoryActive extends FLCategoryActivity {

}
