/*
 * Checks by reflection that each listed view ID name has the same integer in ViewIds as in the
 * app's R.id, so views found through ViewIds are the ones the layouts declare.
 */
package app.resource.ids2

import com.smart.auto.clicker.easy.tapper.quicktouch.assistant.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewIdsTest {

    @Test
    fun idsReadThroughViewIdsAreRsIds() {
        // Splitting on runs of whitespace drops the line breaks and indentation, so each token
        // must be an exact field name in both classes.
        val names = """ad_view_container cl_gift choose_activity_btn_auto_click choose_activity_btn_auto_swipe
            choose_activity_btn_auto_zoom choose_activity_constrain_instruction_click
            choose_activity_constrain_instruction_swipe choose_activity_constrain_instruction_zoom
            choose_activity_constrain_save_click choose_activity_constrain_save_swipe choose_activity_constrain_save_zoom
            choose_activity_constrain_use_click choose_activity_constrain_use_swipe choose_activity_constrain_use_zoom
            choose_activity_relative_back choose_activity_relative_setting instruction_activity_linear_addPoint
            instruction_activity_linear_custom_swapPoint instruction_activity_linear_swapPoint
            instruction_activity_tv_add_point instruction_activity_tv_custom_swipe instruction_activity_tv_swipe_point
            instructions_activity_relative_back save_activity_linear_no_config save_activity_recycle_save
            save_activity_relative_back""".split(Regex("\\s+"))
        for (name in names) {
            // getInt(null) reads a static field, a name missing from either class makes getField
            // throw, and the name is the failure message so a mismatch points at its ID.
            assertEquals(name, R.id::class.java.getField(name).getInt(null), ViewIds::class.java.getField(name).getInt(null))
        }
    }
}
