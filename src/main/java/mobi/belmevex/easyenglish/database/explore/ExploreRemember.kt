/*
 * Plain mutable holder pairing an id and slug with a totalRemember count.
 */
package mobi.belmevex.easyenglish.database.explore

class ExploreRemember(var id : Int, var slug : String, var totalRemember : Int) {


}
