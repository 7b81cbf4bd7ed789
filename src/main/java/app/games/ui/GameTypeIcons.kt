/*
 * Shows a scrollable list of game-type cards built from the view model's game-type list and
 * reports the tapped one through onGameTypeSelected. The list is ordered by gameTypeSortOrder,
 * which ranks upper-cased ids. Each card takes an accent colour from the lower-cased id. GameIcon
 * picks a small drawn icon from the same id and paints it in that colour. The colour and icon
 * checks are separate ordered chains of exact and substring tests, so one id can land in different
 * groups for colour and for icon.
 */
package app.games.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.vishal.sattamatka.data.remote.dto.GameTypeDto
import com.vishal.sattamatka.ui.screens.gametype.GameTypeViewModel

@Composable
fun GameTypeSelectionScreen(
    selectedGameId: String?,
    onGameTypeSelected: (GameTypeDto) -> Unit,
    onBack: () -> Unit,
    viewModel: GameTypeViewModel = hiltViewModel()
) {
    // collectAsState with no initial value needs a StateFlow. Each new emission recomposes the
    // screen with the latest list.
    val gameTypes by viewModel.gameTypes.collectAsState()
    Scaffold(
        topBar = {
            IconButton(onClick = onBack) {
                // The top bar and the bottom bar both call onBack, so either button leaves the
                // screen.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = {
            TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The list is re-sorted on every recomposition. sortedBy is stable, so ids with the
            // same rank keep their incoming order. Every unknown id gets rank 100 and so sits
            // after all known ones. For example, "single_digit" upper-cases to SINGLE_DIGIT, rank
            // 1, which puts it first.
            gameTypes.sortedBy { gameTypeSortOrder(it.id) }.forEach { gameType ->
                GameTypeCard(
                    gameType = gameType,
                    enabled = true,
                    onClick = { onGameTypeSelected(gameType) }
                )
            }
        }
    }
}

/**
 * Draws one fixed-height white card with the game's icon centred in it. Callers control the greyed
 * look through enabled; this screen always passes true, so every card here gets an accent colour
 * and full opacity.
 */
@Composable
fun GameTypeCard(gameType: GameTypeDto, enabled: Boolean, onClick: () -> Unit) {
    // Accent colour per game type; disabled cards are grey
    val color = if (enabled) {
        // The id is lower-cased, so matching ignores case, just as the sort upper-cases it.
        val id = gameType.id.lowercase()
        when {
            // The first matching branch wins, so order matters. The !contains("bulk") guards send
            // bulk variants down to the branch after each plain one. Trace "single_panna_bulk": it
            // misses the single, jodi and plain single_panna tests, then matches
            // contains("single_panna") && contains("bulk") and gets 0xFF1FCBF2.
            id == "single" || (id.contains("single_digit") && !id.contains("bulk")) -> Color(0xFF5E2B96)
            (id.contains("single_digit") && id.contains("bulk")) || id.contains("single_bulk") -> Color(0xFF2E8CFA)
            id == "jodi" || (id.contains("jodi_digit") && !id.contains("bulk")) -> Color(0xFF14C5D6)
            (id.contains("jodi_digit") && id.contains("bulk")) || id.contains("jodi_bulk") -> Color(0xFF8F12C6)
            // Exact names like "single_patti" are listed because the substring test below it only
            // looks for "single_panna".
            id == "single_panna" || id == "single_patti" || id == "single_pana" ||
                (id.contains("single_panna") && !id.contains("bulk")) -> Color(0xFF22B957)
            (id.contains("single_panna") && id.contains("bulk")) || id == "single_panna_bulk" ||
                id.contains("single_pana_bulk") -> Color(0xFF1FCBF2)
            id == "double_panna" || id == "double_patti" || id == "double_pana" ||
                (id.contains("double_panna") && !id.contains("bulk")) -> Color(0xFF7A22E0)
            (id.contains("double_panna") && id.contains("bulk")) || id == "double_panna_bulk" ||
                id.contains("double_pana_bulk") -> Color(0xFF1E6CF6)
            // contains("cp") matches any id with those two letters next to each other, unless an
            // earlier branch has already taken it.
            id == "cycle_pana" || id.contains("cycle_pana") || id.contains("cycle_panna") || id.contains("cp") -> Color(0xFFFF9800)
            id == "odd_even" || id.contains("odd_even") -> Color(0xFFE91E63)
            else -> Color(0xFF5E2B96)
        }
    } else {
        // The grey colour goes with the 0.55 alpha set on the card below.
        Color(0xFF9E9E9E)
    }
    // The fixed 174dp height keeps all cards the same size whatever icon they hold.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(174.dp)
            .alpha(if (enabled) 1f else 0.55f)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, Color(0xFFE5E5E5))
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            GameIcon(gameType.id, color)
        }
    }
}

@Composable
fun Die1Icon(color: Color, modifier: Modifier = Modifier) {
    // A 24dp outlined square with one 5dp dot in the centre, like the one face of a die.
    Box(
        modifier = modifier.size(24.dp).border(2.dp, color, RoundedCornerShape(4.dp)).padding(2.dp),
        contentAlignment = Alignment.Center
    ) {
        // The clip before background makes the dot round rather than square.
        Box(Modifier.size(5.dp).clip(CircleShape).background(color))
    }
}

@Composable
fun Die2Icon(color: Color, modifier: Modifier = Modifier) {
    // The 4dp inner padding keeps both dots clear of the 2dp border.
    Box(
        modifier = modifier.size(24.dp).border(2.dp, color, RoundedCornerShape(4.dp)).padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Each dot's own align overrides the TopStart default, so the two dots sit in opposite
        // corners like the two face of a die.
        Box(Modifier.align(Alignment.TopStart).size(4.5.dp).clip(CircleShape).background(color))
        Box(Modifier.align(Alignment.BottomEnd).size(4.5.dp).clip(CircleShape).background(color))
    }
}

@Composable
fun SpadeCardIcon(color: Color, modifier: Modifier = Modifier) {
    // The 1.5dp bottom padding moves the glyph up slightly inside the card outline.
    Box(
        modifier = modifier.width(20.dp).height(26.dp).border(1.5.dp, color, RoundedCornerShape(3.dp))
            .padding(bottom = 1.5.dp),
        contentAlignment = Alignment.Center
    ) {
        // Setting lineHeight equal to fontSize keeps the text box tight, so the glyph centres well
        // in the small frame.
        Text(
            text = "♠",
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )
    }
}

@Composable
fun CycleIcon(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.width(20.dp).height(26.dp),
        contentAlignment = Alignment.Center
    ) {
        // Unlike the other icons this one has no border; only the glyph is drawn.
        Text(
            text = "↻",
            color = color,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp
        )
    }
}

@Composable
fun OddEvenIcon(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.width(20.dp).height(26.dp).border(2.dp, color, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        // Bordered like the card icons, with a smaller font so the glyph fits inside the 2dp
        // frame.
        Text(
            text = "½",
            color = color,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 15.sp
        )
    }
}

@Composable
fun DoubleCardIcon(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.size(28.dp),
        contentAlignment = Alignment.Center
    ) {
        // The back card is shifted up and left. Its white fill stops anything behind it from
        // showing through.
        Box(
            modifier = Modifier
                .offset(x = (-4).dp, y = (-3).dp)
                .width(14.dp).height(19.dp)
                .border(1.2.dp, color, RoundedCornerShape(2.dp))
                .background(Color.White)
        )
        // This card is drawn after the first and offset down and right. Its white fill hides the
        // part of the back card it overlaps, which gives a stacked look.
        Box(
            modifier = Modifier
                .offset(x = 2.dp, y = 1.dp)
                .width(14.dp).height(19.dp)
                .border(1.2.dp, color, RoundedCornerShape(2.dp))
                .background(Color.White)
        )
        // The round badge is pinned to the bottom-right corner and pushed a further 2dp outward,
        // so it slightly overhangs the 28dp box.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = 2.dp, y = 2.dp)
                .size(12.dp)
                .clip(CircleShape)
                .background(color),
            contentAlignment = Alignment.Center
        ) {
            // lineHeight equals fontSize so the glyph stays centred in the 12dp circle.
            Text("?", color = Color.White, fontSize = 8.sp, fontWeight = FontWeight.Bold, lineHeight = 8.sp)
        }
    }
}

@Composable
fun GameIcon(gameId: String, color: Color) {
    // The checks run in order and the first match wins. This is a separate chain from the colour
    // chain, so bulk ids reuse their base icon. For example, "single_digit_bulk" gets Die1Icon and
    // "jodi_bulk" gets Die2Icon.
    val id = gameId.lowercase()
    when {
        // This branch comes first, so any id containing "single_digit" gets the die before the
        // panna tests are tried.
        id == "single" || id.contains("single_digit") -> Die1Icon(color)
        id == "jodi" || id.contains("jodi_digit") || id.contains("jodi_bulk") -> Die2Icon(color)
        // "single_patti" is caught by substring here, whereas the colour chain needs it to match
        // exactly.
        id.contains("single_panna") || id.contains("single_patti") || id.contains("single_pana") -> SpadeCardIcon(color)
        id.contains("double_panna") || id.contains("double_patti") || id.contains("double_pana") -> DoubleCardIcon(color)
        // As in the colour chain, any id containing "cp" that reaches this branch shows the cycle
        // icon.
        id == "cycle_pana" || id.contains("cycle_pana") || id.contains("cycle_panna") || id.contains("cp") -> CycleIcon(color)
        // Ids that match nothing, including "single_bulk", fall through to the one-dot die.
        id == "odd_even" || id.contains("odd_even") -> OddEvenIcon(color)
        else -> Die1Icon(color)
    }
}

// Display order of a game type; unknown types go last
fun gameTypeSortOrder(type: String): Int = when (type.uppercase()) {
    "SINGLE", "SINGLE_DIGIT" -> 1
    "SINGLE_BULK", "SINGLE_BULK_DIGIT" -> 2
    "ODD_EVEN" -> 3
    "JODI", "JODI_DIGIT" -> 4
    "JODI_BULK", "JODI_BULK_DIGIT" -> 5
    "SINGLE_PANNA", "SINGLE_PANA" -> 6
    "DOUBLE_PANNA", "DOUBLE_PANA" -> 7
    "TRIPLE_PANNA", "TRIPLE_PANA" -> 8
    "SP_MOTOR", "SINGLE_PANNA_MOTOR", "SINGLE_PANA_MOTOR" -> 9
    "DP_MOTOR", "DOUBLE_PANNA_MOTOR", "DOUBLE_PANA_MOTOR" -> 10
    "CYCLE_PANA", "CYCLE_PANNA" -> 11
    "HALF_SANGAM" -> 12
    "FULL_SANGAM" -> 13
    else -> 100
}
