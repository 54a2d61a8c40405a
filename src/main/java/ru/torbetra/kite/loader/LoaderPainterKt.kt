/*
 * Builds the outlines of a two-part loader, one private function per step. Each function returns
 * an array of LoaderPathData, and each entry pairs a LoaderPathType tag with the node list of a
 * closed PathBuilder path. All paths use absolute coordinates inside a box roughly 1 to 35 wide
 * and 11 to 25 tall, so shapes from different steps line up when drawn over one another. Read from
 * get_16 to get_24, the LEFT shape slides right and tilts, while the RIGHT shape narrows and
 * straightens. Every call builds fresh arrays and nodes, so calls share no state.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Path data for single loader frames: each function returns the shapes of one frame,
// tagged with the side they belong to.

internal fun get_16(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            // The RIGHT outline is a parallelogram with rounded corners. The top edge runs from x
            // 22.6653 to 33.3163 and the bottom from 18.2391 to 28.8901, both 10.651 long, so the
            // bottom sits 4.4262 further left and the sides lean.
            moveTo(33.3163f, 11.0586f)
            // Each corner is a single cubic whose two handles lie along the edges that meet there.
            // Here the first handle sits 0.9306 right of the start point on the top edge, and the
            // second follows the slanted right side.
            curveTo(34.2469f, 11.0586f, 34.7751f, 11.7791f, 34.495f, 12.6666f)
            lineTo(31.0838f, 23.474f)
            curveTo(30.8037f, 24.3614f, 29.8207f, 25.082f, 28.8901f, 25.082f)
            horizontalLineTo(18.2391f)
            curveTo(17.3085f, 25.082f, 16.7803f, 24.3614f, 17.0604f, 23.474f)
            lineTo(20.4716f, 12.6666f)
            curveTo(20.7517f, 11.7791f, 21.7347f, 11.0586f, 22.6653f, 11.0586f)
            horizontalLineTo(33.3163f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.LEFT,
        PathBuilder().apply {
            // The LEFT outline is an axis-aligned rounded square, spanning x 1.4756 to 15.499 and
            // y 11.0586 to 25.082; both spans are 14.0234.
            moveTo(13.8128f, 11.0586f)
            // The corner radius is 15.499 minus 13.8128, or 1.6862. The handle offset, 14.7434
            // minus 13.8128, is 0.9306, about 0.552 of the radius, which is the usual ratio for
            // drawing a quarter circle with one cubic.
            curveTo(14.7434f, 11.0586f, 15.499f, 11.8142f, 15.499f, 12.7448f)
            // verticalLineTo keeps x at 15.499, so this side is exactly vertical. In later steps
            // this node becomes a lineTo once the side starts to tilt.
            verticalLineTo(23.3958f)
            curveTo(15.499f, 24.3264f, 14.7434f, 25.082f, 13.8128f, 25.082f)
            horizontalLineTo(3.1618f)
            curveTo(2.2312f, 25.082f, 1.4756f, 24.3264f, 1.4756f, 23.3958f)
            verticalLineTo(12.7448f)
            curveTo(1.4756f, 11.8142f, 2.2312f, 11.0586f, 3.1618f, 11.0586f)
            horizontalLineTo(13.8128f)
            close()
        }.nodes
    )
)

/**
 * Here LEFT comes before RIGHT, so an entry's position in the array does not follow its tag.
 * get_24 orders them the same way, while the other functions list RIGHT first.
 */
internal fun get_17(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        LoaderPathType.LEFT,
        PathBuilder().apply {
            // The right side of LEFT now runs from x 15.6159 to 15.6995, a lean of 0.0836 over a
            // height of 10.7448, so both sides are lineTo segments rather than vertical lines.
            moveTo(13.9017f, 10.9976f)
            curveTo(14.8405f, 10.9976f, 15.6086f, 11.7598f, 15.6159f, 12.6985f)
            lineTo(15.6995f, 23.4433f)
            curveTo(15.7068f, 24.382f, 14.9505f, 25.1442f, 14.0118f, 25.1442f)
            horizontalLineTo(3.2671f)
            curveTo(2.3283f, 25.1442f, 1.5602f, 24.382f, 1.5529f, 23.4433f)
            lineTo(1.4693f, 12.6985f)
            curveTo(1.462f, 11.7598f, 2.2183f, 10.9976f, 3.1571f, 10.9976f)
            horizontalLineTo(13.9017f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            // The RIGHT top edge shrinks to 22.6563 to 33.1489, a width of 10.4926 against 10.651
            // in get_16.
            moveTo(33.1489f, 10.9976f)
            curveTo(34.0877f, 10.9976f, 34.6328f, 11.7282f, 34.3655f, 12.6281f)
            lineTo(31.1315f, 23.5136f)
            curveTo(30.8642f, 24.4136f, 29.8849f, 25.1442f, 28.9461f, 25.1442f)
            horizontalLineTo(18.4535f)
            curveTo(17.5147f, 25.1442f, 16.9696f, 24.4136f, 17.2369f, 23.5136f)
            lineTo(20.4709f, 12.6281f)
            curveTo(20.7382f, 11.7282f, 21.7175f, 10.9976f, 22.6563f, 10.9976f)
            horizontalLineTo(33.1489f)
            close()
        }.nodes
    )
)

/**
 * Every path in every step follows the same ten-node pattern: a moveTo at the right end of the top
 * edge, then corner, side, corner, bottom, corner, side, corner and top, going clockwise on
 * screen, then close.
 */
internal fun get_18(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            // The RIGHT top edge is now 22.7557 to 32.5838, a width of 9.8281.
            moveTo(32.5838f, 11.0361f)
            curveTo(33.5174f, 11.0361f, 34.0901f, 11.7711f, 33.8618f, 12.6764f)
            lineTo(31.141f, 23.4648f)
            curveTo(30.9127f, 24.3701f, 29.9692f, 25.1051f, 29.0356f, 25.1051f)
            horizontalLineTo(19.2075f)
            curveTo(18.2739f, 25.1051f, 17.7012f, 24.3701f, 17.9296f, 23.4648f)
            lineTo(20.6504f, 12.6764f)
            curveTo(20.8787f, 11.7711f, 21.8221f, 11.0361f, 22.7557f, 11.0361f)
            horizontalLineTo(32.5838f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.LEFT,
        PathBuilder().apply {
            // The LEFT top edge moves to 3.8064 to 14.492, about 0.65 right of get_17, and its
            // right side leans 0.2974, from 16.2307 to 16.5281.
            moveTo(14.492f, 11.0361f)
            curveTo(15.4257f, 11.0361f, 16.2048f, 11.7939f, 16.2307f, 12.7271f)
            lineTo(16.5281f, 23.4141f)
            curveTo(16.5541f, 24.3473f, 15.8171f, 25.1051f, 14.8835f, 25.1051f)
            horizontalLineTo(4.1979f)
            curveTo(3.2643f, 25.1051f, 2.4851f, 24.3473f, 2.4592f, 23.4141f)
            lineTo(2.1618f, 12.7271f)
            curveTo(2.1358f, 11.7939f, 2.8728f, 11.0361f, 3.8064f, 11.0361f)
            horizontalLineTo(14.492f)
            close()
        }.nodes
    )
)

/**
 * In this step the LEFT top edge spans 5.115 to 15.6533, a width of 10.5383, and the RIGHT top
 * edge spans 23.2053 to 32.0743, a width of 8.869.
 */
internal fun get_19(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            // The RIGHT bottom edge starts at 20.5632, 2.6421 left of the top's 23.2053, compared
            // with 4.4262 in get_16, so the lean is easing.
            moveTo(32.0743f, 11.1321f)
            curveTo(32.995f, 11.1321f, 33.6027f, 11.8665f, 33.4305f, 12.771f)
            lineTo(31.4125f, 23.3681f)
            curveTo(31.2403f, 24.2726f, 30.3529f, 25.0069f, 29.4321f, 25.0069f)
            horizontalLineTo(20.5632f)
            curveTo(19.6424f, 25.0069f, 19.0347f, 24.2726f, 19.2069f, 23.3681f)
            lineTo(21.2249f, 12.771f)
            curveTo(21.3971f, 11.8665f, 22.2846f, 11.1321f, 23.2053f, 11.1321f)
            horizontalLineTo(32.0743f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.LEFT,
        PathBuilder().apply {
            // The right side of LEFT leans 0.5822, from 17.4136 to 17.9958, roughly double the
            // lean in get_18.
            moveTo(15.6533f, 11.1321f)
            curveTo(16.574f, 11.1321f, 17.3628f, 11.8785f, 17.4136f, 12.7979f)
            lineTo(17.9958f, 23.3412f)
            curveTo(18.0465f, 24.2605f, 17.3402f, 25.0069f, 16.4194f, 25.0069f)
            horizontalLineTo(5.8812f)
            curveTo(4.9605f, 25.0069f, 4.1717f, 24.2605f, 4.1209f, 23.3412f)
            lineTo(3.5387f, 12.7979f)
            curveTo(3.4879f, 11.8785f, 4.1943f, 11.1321f, 5.115f, 11.1321f)
            horizontalLineTo(15.6533f)
            close()
        }.nodes
    )
)

/**
 * The RIGHT top edge narrows to 7.7482 wide and the LEFT top edge to 10.3467, so RIGHT loses width
 * far faster than LEFT.
 */
internal fun get_20(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            // The corner handle here is 0.904 long (32.5965 minus 31.6925), slightly shorter than
            // the 0.9306 used in get_16.
            moveTo(31.6925f, 11.2568f)
            curveTo(32.5965f, 11.2568f, 33.2451f, 11.9858f, 33.1399f, 12.8837f)
            lineTo(31.9255f, 23.2527f)
            curveTo(31.8203f, 24.1505f, 31.001f, 24.8795f, 30.097f, 24.8795f)
            horizontalLineTo(22.3488f)
            curveTo(21.4448f, 24.8795f, 20.7962f, 24.1505f, 20.9013f, 23.2527f)
            lineTo(22.1157f, 12.8837f)
            curveTo(22.2209f, 11.9858f, 23.0403f, 11.2568f, 23.9443f, 11.2568f)
            horizontalLineTo(31.6925f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.LEFT,
        PathBuilder().apply {
            // The right side of LEFT now leans 0.8811, from 18.9612 to 19.8423.
            moveTo(17.1843f, 11.2568f)
            curveTo(18.0884f, 11.2568f, 18.8846f, 11.9882f, 18.9612f, 12.8889f)
            lineTo(19.8423f, 23.2474f)
            curveTo(19.9189f, 24.1482f, 19.2471f, 24.8795f, 18.3431f, 24.8795f)
            horizontalLineTo(7.9964f)
            curveTo(7.0924f, 24.8795f, 6.2962f, 24.1482f, 6.2196f, 23.2474f)
            lineTo(5.3385f, 12.8889f)
            curveTo(5.2618f, 11.9882f, 5.9336f, 11.2568f, 6.8376f, 11.2568f)
            horizontalLineTo(17.1843f)
            close()
        }.nodes
    )
)

/**
 * The RIGHT top edge is 24.9185 to 31.4826, a width of 6.5641. Its bottom starts at 24.4355, only
 * 0.483 left of the top, so the shape is almost upright.
 */
internal fun get_21(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            moveTo(31.4826f, 11.3818f)
            curveTo(32.3699f, 11.3818f, 33.0643f, 12.1018f, 33.0323f, 12.9885f)
            lineTo(32.6653f, 23.1457f)
            curveTo(32.6333f, 24.0324f, 31.8869f, 24.7524f, 30.9996f, 24.7524f)
            horizontalLineTo(24.4355f)
            curveTo(23.5482f, 24.7524f, 22.8538f, 24.0324f, 22.8858f, 23.1457f)
            lineTo(23.2528f, 12.9885f)
            curveTo(23.2848f, 12.1018f, 24.0312f, 11.3818f, 24.9185f, 11.3818f)
            horizontalLineTo(31.4826f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.LEFT,
        PathBuilder().apply {
            // The LEFT top edge spans 8.7536 to 18.9088, a width of 10.1552.
            moveTo(18.9088f, 11.3818f)
            curveTo(19.796f, 11.3818f, 20.5969f, 12.0977f, 20.6961f, 12.9794f)
            lineTo(21.8404f, 23.1548f)
            curveTo(21.9395f, 24.0365f, 21.2996f, 24.7524f, 20.4123f, 24.7524f)
            horizontalLineTo(10.2572f)
            curveTo(9.3699f, 24.7524f, 8.569f, 24.0365f, 8.4698f, 23.1548f)
            lineTo(7.3256f, 12.9794f)
            curveTo(7.2264f, 12.0977f, 7.8663f, 11.3818f, 8.7536f, 11.3818f)
            horizontalLineTo(18.9088f)
            close()
        }.nodes
    )
)

/**
 * The lean of RIGHT reverses in this step. The top starts at 26.094 and the bottom at 26.733, so
 * the bottom is now 0.639 to the right of the top.
 */
internal fun get_22(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            // The RIGHT top edge is 26.094 to 31.4913, a width of 5.3973.
            moveTo(31.4913f, 11.4778f)
            curveTo(32.3657f, 11.4778f, 33.1101f, 12.1869f, 33.1524f, 13.0603f)
            lineTo(33.638f, 23.0718f)
            curveTo(33.6804f, 23.9451f, 33.0048f, 24.6542f, 32.1304f, 24.6542f)
            horizontalLineTo(26.733f)
            curveTo(25.8586f, 24.6542f, 25.1143f, 23.9451f, 25.0719f, 23.0718f)
            lineTo(24.5864f, 13.0603f)
            curveTo(24.544f, 12.1869f, 25.2196f, 11.4778f, 26.094f, 11.4778f)
            horizontalLineTo(31.4913f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.LEFT,
        PathBuilder().apply {
            // The LEFT top edge spans 10.6781 to 20.6859, a width of 10.0078.
            moveTo(20.6859f, 11.4778f)
            curveTo(21.5603f, 11.4778f, 22.3634f, 12.1816f, 22.4783f, 13.0484f)
            lineTo(23.808f, 23.0836f)
            curveTo(23.9228f, 23.9504f, 23.3061f, 24.6542f, 22.4317f, 24.6542f)
            horizontalLineTo(12.424f)
            curveTo(11.5496f, 24.6542f, 10.7464f, 23.9504f, 10.6315f, 23.0836f)
            lineTo(9.3019f, 13.0484f)
            curveTo(9.187f, 12.1816f, 9.8037f, 11.4778f, 10.6781f, 11.4778f)
            horizontalLineTo(20.6859f)
            close()
        }.nodes
    )
)

/**
 * This step holds three entries, two of them tagged RIGHT, so code reading the array here meets
 * one tag twice.
 */
internal fun get_23(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            // The first RIGHT top edge runs 27.4841 to 31.864, a width of 4.3799, the narrowest so
            // far. Its bottom starts 1.6611 right of the top.
            moveTo(31.864f, 11.5161f)
            curveTo(32.7332f, 11.5161f, 33.5278f, 12.2163f, 33.6372f, 13.0786f)
            lineTo(34.902f, 23.0524f)
            curveTo(35.0113f, 23.9147f, 34.3943f, 24.6149f, 33.5251f, 24.6149f)
            horizontalLineTo(29.1452f)
            curveTo(28.276f, 24.6149f, 27.4815f, 23.9147f, 27.3721f, 23.0524f)
            lineTo(26.1073f, 13.0786f)
            curveTo(25.9979f, 12.2163f, 26.6149f, 11.5161f, 27.4841f, 11.5161f)
            horizontalLineTo(31.864f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.LEFT,
        PathBuilder().apply {
            // The LEFT top edge spans 12.4711 to 22.4198, a width of 9.9487.
            moveTo(22.4198f, 11.5161f)
            curveTo(23.2891f, 11.5161f, 24.0929f, 12.215f, 24.2136f, 13.0758f)
            lineTo(25.6135f, 23.0551f)
            curveTo(25.7343f, 23.9159f, 25.1266f, 24.6149f, 24.2573f, 24.6149f)
            horizontalLineTo(14.3086f)
            curveTo(13.4394f, 24.6149f, 12.6356f, 23.9159f, 12.5148f, 23.0551f)
            lineTo(11.1149f, 13.0758f)
            curveTo(10.9941f, 12.215f, 11.6019f, 11.5161f, 12.4711f, 11.5161f)
            horizontalLineTo(22.4198f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            // The second RIGHT shape lies at x 1.209 to 10.4898, left of the LEFT shape. Its top
            // edge sits at y 11.49, 0.0261 above the others' 11.5161, and spans 2.6009 to 7.5622,
            // a width of 4.9613.
            moveTo(7.5622f, 11.49f)
            curveTo(8.4314f, 11.49f, 9.2192f, 12.191f, 9.3202f, 13.0543f)
            lineTo(10.4898f, 23.0507f)
            curveTo(10.5908f, 23.914f, 9.9671f, 24.615f, 9.0978f, 24.615f)
            horizontalLineTo(4.1366f)
            curveTo(3.2673f, 24.615f, 2.4795f, 23.914f, 2.3785f, 23.0507f)
            lineTo(1.209f, 13.0543f)
            curveTo(1.108f, 12.191f, 1.7317f, 11.49f, 2.6009f, 11.49f)
            horizontalLineTo(7.5622f)
            close()
        }.nodes
    )
)

/**
 * Only two entries remain here. The narrow RIGHT shape near x 27 is gone, and LEFT is listed first
 * again.
 */
internal fun get_24(): Array<LoaderPathData> = arrayOf(
    LoaderPathData(
        LoaderPathType.LEFT,
        PathBuilder().apply {
            // The LEFT top edge spans 14.1675 to 24.1162, the same 9.9487 width as in get_23,
            // shifted right by 1.6964.
            moveTo(24.1162f, 11.5161f)
            curveTo(24.9855f, 11.5161f, 25.7766f, 12.2167f, 25.8819f, 13.0795f)
            lineTo(27.0979f, 23.0514f)
            curveTo(27.2031f, 23.9143f, 26.5827f, 24.6149f, 25.7135f, 24.6149f)
            horizontalLineTo(15.7647f)
            curveTo(14.8955f, 24.6149f, 14.1043f, 23.9143f, 13.9991f, 23.0514f)
            lineTo(12.7831f, 13.0795f)
            curveTo(12.6779f, 12.2167f, 13.2982f, 11.5161f, 14.1675f, 11.5161f)
            horizontalLineTo(24.1162f)
            close()
        }.nodes
    ),
    LoaderPathData(
        LoaderPathType.RIGHT,
        PathBuilder().apply {
            // The RIGHT top edge spans 4.0088 to 9.141, a width of 5.1322. It starts 1.4079 right
            // of where the extra RIGHT shape started in get_23.
            moveTo(9.141f, 11.491f)
            curveTo(10.0102f, 11.491f, 10.7932f, 12.1925f, 10.8884f, 13.0565f)
            lineTo(11.9888f, 23.0495f)
            curveTo(12.084f, 23.9135f, 11.4554f, 24.6151f, 10.5862f, 24.6151f)
            horizontalLineTo(5.454f)
            curveTo(4.5848f, 24.6151f, 3.8018f, 23.9135f, 3.7066f, 23.0495f)
            lineTo(2.6062f, 13.0565f)
            curveTo(2.5111f, 12.1925f, 3.1396f, 11.491f, 4.0088f, 11.491f)
            horizontalLineTo(9.141f)
            close()
        }.nodes
    )
)
