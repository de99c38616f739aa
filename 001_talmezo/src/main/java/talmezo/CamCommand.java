/*
 * Implements a chat command that records camera points and plays them back as camera paths.
 * Points, an optional target, a trajectory kind with its parameters, the timing choice and the
 * running travelling all live in static fields, so every instance shares one state. run() reads
 * the first argument and either edits that state, saves or loads it as a .path file, or calls
 * startTravelling. startTravelling turns the state into position tweens and orientation segments,
 * replaces any running travelling, saves the state under "last" and may start sound capture.
 * stopTravelling, pauseTravelling and resumeTravelling act on that one travelling, and
 * renderTravelling draws its view when a recorded frame is due.
 */
package talmezo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

import unnamed.bbg;
import unnamed.bbj;
import unnamed.bjk;
import unnamed.bli;

/**
 * Every field is static, so all CamCommand instances read and write the same points, path and
 * travelling. resetState runs once when the class is loaded, which gives the fields the same
 * values that "clear" gives them.
 */
public class CamCommand extends ChatCommand{

    /**
     * Named key frames with the "p" prefix. loadConfig replaces the whole object rather than
     * clearing it. The "sp" ranges build names as "p" plus an index, so they only find points
     * stored under that pattern.
     */
    public static NamedPoints points = new NamedPoints("p");
    /**
     * A separate set with the "t" prefix. It is filled by "t", emptied by "t clear" and
     * resetState, read only by the USE_MULTITARGET orientation branch, and not written by
     * saveConfig.
     */
    private static NamedPoints targets = new NamedPoints("t");
    /**
     * Name of the registered point where the path begins. null is shown as the current position in
     * the listing, but "start" refuses to play without it and then requires it to be registered.
     */
    private static String startPoint = null;
    /**
     * null until "sp", "l", one of the circle modes, auto spline or load sets it. "start" reports
     * an error while it is null.
     */
    private static InterpolationMode trajectory = null;
    /**
     * For LINEAR this is the end point. For CIRCULAR it is passed to CircleMotion and used as the
     * look-at point. It is saved as "ref".
     */
    private static String refPoint = null;
    /**
     * Raw list of point names for the spline, excluding startPoint, which startSpline removes from
     * the front. A list from loadConfig is a fixed-size Arrays.asList view.
     */
    private static List splinePoints = null;
    /**
     * Height argument of circular paths, set from an "h" token. 0 means none is shown in the
     * listing.
     */
    private static int elevation = 0;
    /**
     * Number of circular turns. The listing shows 0 as infinite, while the circle modes store 1
     * whenever the value would be 0 (NO_SPEED).
     */
    private static double turns;
    /**
     * CCW for "cd" and "cr", CW for "cl" and "cg". saveConfig calls text() on it for circular
     * paths, so those paths need it set.
     */
    private static CircleDirection direction = null;
    /**
     * Frame the travelling starts from. "start" sets it to startPoint's frame and "goto" sets it
     * to the chosen point or the target. The spline branch also uses it as its first control
     * point.
     */
    private static KeyFrame currentTarget = null;
    /**
     * Single frame to look at. It is set by "target", cleared by "u target" and resetState, and
     * used by USE_SINGLETARGET.
     */
    private static KeyFrame targetPoint = null;
    /**
     * Zero marks "unset" for speed and time. Every command that sets one of them resets the other
     * to its sentinel, so at most one drives a travelling.
     */
    private static final double NO_SPEED = 0;
    private static final long NO_TIME = 0;
    /**
     * Travelling duration in seconds. startTravelling multiplies it by 20 to get ticks.
     */
    private static long time;
    /**
     * Travelling speed in cubes per second. startTravelling divides it by 20 to get cubes per
     * tick.
     */
    private static double speed;
    /**
     * Chooses which orientation branch startTravelling builds. Reset and load default it to
     * USE_ORIENTS.
     */
    private static OrientMode orientMode;

    /**
     * The one running travelling, or null. isTravelling and isCapturing test it, and starting a
     * new one removes the old one first.
     */
    private static Travelling travelling = null;
    /**
     * When false, roll is forced to 0 while headings are chained and when end headings are
     * extrapolated for orientation splines.
     */
    public static boolean useTangents = true;

    /**
     * Color prefix placed before each value in the status listing.
     */
    private static final ChatColor highlight = ChatColor.AQUA;
    // audio
    private static boolean soundActive = false;
    // image
    private static bli savedMovementInput = null;
    /**
     * Same rule as savedMovementInput, for the value held in CameraStudio.minecraft.v.
     */
    private static bbg savedMouseHelper = null;
    /**
     * Created on the first due frame and reused, wrapping the renderer that was current at that
     * moment.
     */
    private static PassiveRenderer camRenderer = null;

    static {
        // At class load travelling is null, so stopTravelling can only reach its sound and
        // Elastic-time steps.
        resetState();
    }

    public CamCommand(String keyword) {
        super(keyword);
    }

    /**
     * Stops any travelling first, so saved inputs are restored before the path state is dropped.
     * It then clears both point sets and returns path, target, timing and orientation to their
     * defaults. Settings values are not touched.
     */
    private static void resetState() {
        stopTravelling();
        points.clear();
        targets.clear();
        onPathChanged();
        currentTarget = null;
        startPoint = null;
        trajectory = null;
        refPoint = null;
        elevation = 0;
        turns = NO_SPEED;
        direction = null;
        targetPoint = null;
        time = NO_TIME;
        speed = NO_SPEED;
        orientMode = OrientMode.USE_ORIENTS;
    }

    // configuration

    private static boolean isWord(String str) {
        // String.matches needs the whole string to match, so the name must be one or more letters,
        // digits or underscores. An empty name fails, and no '.', '/' or space can occur, which
        // keeps the file inside pathDir.
        return str.matches("\\w+");
    }

    /**
     * Writes the state as key=value lines to pathDir/name.path, overwriting any existing file.
     * Points come first, then the optional target, the path kind with its own parameters, start
     * and ref, and finally time, speed and orient, which are always written. It returns false for
     * an invalid name or after reporting any exception. loadConfig reads the same keys, so the key
     * names must stay in step between the two methods.
     */
    private boolean saveConfig(String name) {
        if (!isWord(name)) {
            return false;
        }
        File file = new File(CameraStudio.pathDir, name + ".path");
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
            // Lines follow the iteration order of points.names(). Each value is
            // KeyFrame.serialize(), which loadConfig reads back with KeyFrame.parse.
            for (String p : (Set<String>) points.names()) {
                KeyFrame pos = (KeyFrame) points.get(p);
                bw.append(p).append("=").append(pos.serialize());
                bw.newLine();
            }
            if (targetPoint != null) {
                bw.append("target=").append(targetPoint.serialize());
                bw.newLine();
            }
            if (trajectory != null) {
                // The path kind is written as displayName(). loadConfig reads it back through
                // InterpolationMode.valueOf.
                bw.append("traj=").append(trajectory.displayName());
                bw.newLine();
                // Circle parameters are written only for circular paths, and control points only
                // for splines that have them. Other paths therefore load with the defaults for
                // these keys.
                if (trajectory == InterpolationMode.CIRCULAR) {
                    bw.append("height=").append(String.valueOf(elevation));
                    bw.newLine();
                    bw.append("turns=").append(String.valueOf(turns));
                    bw.newLine();
                    bw.append("dir=").append(direction.text());
                    bw.newLine();
                } else if (trajectory == InterpolationMode.SPLINE && splinePoints != null) {
                    // Names are joined with ';', which loadConfig splits on. This only works
                    // because isWord-style point names contain no ';'.
                    bw.append("cp=").append(TextUtil.join(splinePoints, ";"));
                    bw.newLine();
                }
            }
            if (startPoint != null) {
                bw.append("start=").append(startPoint);
                bw.newLine();
            }
            if (refPoint != null) {
                bw.append("ref=").append(refPoint);
                bw.newLine();
            }
            // These three lines are written for every path, so loading restores which of time or
            // speed was active.
            bw.append("time=").append(String.valueOf(time));
            bw.newLine();
            bw.append("speed=").append(String.valueOf(speed));
            bw.newLine();
            bw.append("orient=").append(orientMode.text());
            bw.newLine();
            bw.flush();
            return true;
        } catch (Exception e) {
            // The exception message is appended to a localized prefix and reported in chat. The
            // caller then also reports its own failure message.
            error(Localized.choose("Une erreur est survenue : ", "An unexpected error has occured : ") + e.getMessage());
            return false;
        }
    }

    /**
     * Parses the whole file into local variables and assigns the static fields only after the last
     * line is read. A failure at any line (a missing value, a bad number or an unknown enum name)
     * therefore leaves the current state untouched. Unknown keys are ignored. Loading does not
     * stop a running travelling.
     */
    private boolean loadConfig(String name) {
        if (!isWord(name)) {
            return false;
        }
        File file = new File(CameraStudio.pathDir, name + ".path");
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            // init state
            NamedPoints p = new NamedPoints("p");
            KeyFrame t = null;
            InterpolationMode traj = null;
            String start = null;
            String ref = null;
            int h = 0;
            double tu = NO_SPEED;
            CircleDirection dir = null;
            long time = NO_TIME;
            double speed = NO_SPEED;
            OrientMode orient = OrientMode.USE_ORIENTS;
            List cp = null;
            String line = br.readLine();
            while (line != null) {
                // With '=' as the delimiter, next() returns the text up to the following '='. A
                // line without a value, or an empty line, makes next() throw
                // NoSuchElementException, which fails the whole load.
                Scanner scanner = new Scanner(line);
                scanner.useDelimiter("=");
                String key = scanner.next();
                // Point lines are recognized by the "p" prefix rules of NamedPoints. Every other
                // key is compared against the fixed names below.
                if (p.isValidName(key)) {
                    p.put(key, new KeyFrame().parse(scanner.next()));
                } else if (key.equals("target")) {
                    t = new KeyFrame().parse(scanner.next());
                } else if (key.equals("traj")) {
                    // valueOf needs an exact enum constant name and throws
                    // IllegalArgumentException otherwise. The catch below turns that into a load
                    // failure.
                    traj = InterpolationMode.valueOf(scanner.next());
                } else if (key.equals("start")) {
                    start = scanner.next();
                } else if (key.equals("ref")) {
                    ref = scanner.next();
                } else if (key.equals("height")) {
                    h = scanner.nextInt();
                } else if (key.equals("turns")) {
                    tu = Double.parseDouble(scanner.next());
                } else if (key.equals("dir")) {
                    dir = CircleDirection.fromText(scanner.next());
                } else if (key.equals("time")) {
                    time = scanner.nextLong();
                } else if (key.equals("speed")) {
                    speed = Double.parseDouble(scanner.next());
                } else if (key.equals("orient")) {
                    orient = OrientMode.fromText(scanner.next());
                } else if (key.equals("cp")) {
                    // Arrays.asList returns a fixed-size list. Elements can be read and replaced,
                    // but not added or removed.
                    cp = Arrays.asList(scanner.next().split(";"));
                }
                line = br.readLine();
            }
            // update state
            CamCommand.points = p;
            CamCommand.targetPoint = t;
            CamCommand.trajectory = traj;
            CamCommand.startPoint = start;
            CamCommand.refPoint = ref;
            CamCommand.elevation = h;
            CamCommand.turns = tu;
            CamCommand.direction = dir;
            CamCommand.time = time;
            CamCommand.speed = speed;
            CamCommand.orientMode = orient;
            CamCommand.splinePoints = cp;
            return true;
        } catch (Exception e) {
            error(Localized.choose("Une erreur est survenue : ", "An unexpected error has occured : ") + e.getMessage());
            return false;
        }
    }

    /**
     * Returns the base names of regular files in pathDir that end in ".path" and pass isWord. The
     * list is empty when the directory is missing. The auto-saved "last" is included, and the
     * order is whatever listFiles returns.
     */
    private List listSaves() {
        List l = new ArrayList();
        File dir = CameraStudio.pathDir;
        if (dir.exists() && dir.isDirectory()) {
            for (File f : dir.listFiles()) {
                if (f.getName().endsWith(".path") && f.isFile()) {
                    // Strips the five-character suffix, so "intro.path" gives "intro".
                    String str = f.getName().substring(0, f.getName().length() - ".path".length());
                    if (isWord(str)) {
                        l.add(str);
                    }
                }
            }
        }
        return l;
    }

    // parsing methods

    public boolean isHeight(String expr) {
        // A height argument is "h" followed by a value accepted by isInteger, which checks the text
        // after the h.
        return expr.startsWith("h") ? isInteger(expr.substring(1)) : false;
    }

    public int parseHeight(String in) {
        // Callers must check isHeight first; only the leading h is dropped.
        return parseInteger(in.substring(1));
    }

    // utilities

    public static void updateSplineHint() {
        // When Settings.autoSpline is set, each point change replays all points as a spline, overwriting
        // startPoint, trajectory and splinePoints. The hint shows only when that succeeded, that
        // is with at least two points.
        if (!Settings.autoSpline) {
            return;
        }
        // playAllPoints returns null only on success, which needs at least two points. The hint is
        // sent only then.
        if (playAllPoints() == null) {
            CameraStudio.sendInfo("  (auto spline)");
        }
    }

    /**
     * Stores the current camera frame under the next free name that NamedPoints suggests.
     */
    public static void registerCurrentPosition() {
        registerPoint(points.nextName());
    }

    /**
     * put overwrites any point already stored under key. The auto-spline refresh may then replace
     * the current path.
     */
    public static void registerPoint(String key) {
        KeyFrame pos = Game.captureCurrent(CameraStudio.currentPlayer);
        points.put(key, pos);
        CameraStudio.sendInfo("Point " + key + Localized.choose(" enregistr\u00e9 : ", " registered :") + pos);
        updateSplineHint();
    }

    /**
     * Same capture as registerPoint but into targets. There is no auto-spline refresh, and the
     * method is not static.
     */
    public void registerTarget(String key) {
        KeyFrame pos = Game.captureCurrent(CameraStudio.currentPlayer);
        targets.put(key, pos);
        CameraStudio.sendInfo("Target " + key + Localized.choose(" enregistr\u00e9 : ", " registered :") + pos);
    }

    /**
     * Returns the error text for the caller to report, or null after removing the point and
     * refreshing the auto spline.
     */
    public static String removePoint(String name) {
        if (!points.contains(name)) {
            return Localized.choose("Le point ", "The point ") + name + Localized.choose(" n'est pas enregistr\u00e9 !", " is not registered !");
        }
        points.remove(name);
        CameraStudio.sendInfo(Localized.choose("Le point ", "The point ") + name + Localized.choose(" a ete effac\u00e9.", " has been removed"));
        updateSplineHint();
        return null;
    }

    /**
     * Uses every point in nameList order. NO_TIME leaves the current time and speed unchanged.
     */
    public static String playAllPoints() {
        return startSpline(points.nameList(), NO_TIME);
    }

    /**
     * Needs at least two names. The first becomes startPoint and is removed from l, and l itself
     * becomes splinePoints, so it must be resizable and the caller must not reuse it. Example:
     * [p1,p2,p3] gives startPoint p1 and splinePoints [p2,p3]. A non-zero duration switches to
     * time mode.
     */
    public static String startSpline(List l, long duration) {
        if (l.size() < 2) {
            return Localized.choose("Pas assez de points pour jouer cette trajectoire !", "Not enough points to play this path !");
        }
        startPoint = (String) l.get(0);
        l.remove(0);
        trajectory = InterpolationMode.SPLINE;
        CamCommand.splinePoints = l;
        if (duration != NO_TIME) {
            time = duration;
            speed = NO_SPEED;
        }
        onPathChanged();
        return null;
    }

    @Override
    public boolean run() {
        if (!Settings.camCommandEnabled) {
            return false;
        }
        // With no argument, prints the current points, start point, path, orientation and timing
        // without changing anything.
        if (!hasNext()) {
            CameraStudio.sendInfo(Localized.choose("Param\u00e8tres de la commande Cam :", "Cam command parameters :"));
            String pointsLine = Localized.choose("- points enregistr\u00e9s : ", "- registered points : ");
            if (points.isEmpty()) {
                pointsLine += highlight + Localized.choose("aucun", "none");
            } else {
                String listPoints = points.names().toString();
                pointsLine += " " + highlight + listPoints;
            }
            CameraStudio.sendInfo(pointsLine);

            String startLine = Localized.choose("- point de d\u00e9part : ", "- start point : ");
            if (startPoint == null) {
                startLine += highlight + Localized.choose("position actuelle", "current position");
            } else {
                startLine += highlight + startPoint;
            }
            CameraStudio.sendInfo(startLine);

            String trajLine = Localized.choose("- trajectoire : ", "- path : ");
            if (trajectory == null) {
                CameraStudio.sendInfo(trajLine + highlight + Localized.choose("aucune", "none"));
            } else {
                if (trajectory == InterpolationMode.LINEAR) {
                    CameraStudio.sendInfo(trajLine + highlight + Localized.choose("lin\u00e9aire jusqu'\u00e0 ", "linear to ") + refPoint);
                } else if (trajectory == InterpolationMode.CIRCULAR) {
                    String side = direction == CircleDirection.CW ? Localized.choose("par la gauche", "through the left") : Localized.choose("par la droite", "through the right");
                    CameraStudio.sendInfo(trajLine + highlight + Localized.choose("circulaire ", "circular ") + side + Localized.choose(" autour de ", " around ") + refPoint);
                    trajLine = Localized.choose("- nombre de tours : ", "- number of turns : ");
                    // Only the listing shows 0 as infinite. The circle modes themselves never
                    // store 0.
                    String t = (turns == 0) ? Localized.choose("infini", "infinite") : String.valueOf(turns);
                    CameraStudio.sendInfo(trajLine + highlight + t);
                    if (elevation != 0) {
                        CameraStudio.sendInfo(Localized.choose("- \u00e9l\u00e9vation : ", "- elevation : ") + highlight + elevation);
                    }
                } else if (trajectory == InterpolationMode.SPLINE) {
                    CameraStudio.sendInfo(trajLine + highlight + Localized.choose("curviligne en passant par ", "curvilinear through the points ") + splinePoints.toString());
                }
            }
            trajLine = Localized.choose("- orientation : ", "- orientation : ");
            if (orientMode == OrientMode.USE_ORIENTS) {
                CameraStudio.sendInfo(trajLine + highlight + Localized.choose("celle des points", "defined for each point"));
            } else if (orientMode == OrientMode.USE_NONE) {
                CameraStudio.sendInfo(trajLine + highlight + Localized.choose("aucune en particulier", "none particular"));
            } else if (orientMode == OrientMode.USE_SINGLETARGET) {
                if (targetPoint != null) {
                    CameraStudio.sendInfo(trajLine + Localized.choose("centr\u00e9e sur le point ", "centered on the point ") + highlight + targetPoint.toString());
                } else {
                    CameraStudio.sendInfo(trajLine + highlight + Localized.choose("aucune", "none"));
                }
            }
            // Shows the speed whenever one is set, and otherwise the duration, matching how
            // "start" chooses the master.
            if (speed != NO_SPEED) {
                trajLine = Localized.choose("- vitesse du travelling (en cubes/seconde) : ", "- travelling speed (in cubes/second) : ");
                CameraStudio.sendInfo(trajLine + highlight + speed);
            } else {
                trajLine = Localized.choose("- dur\u00e9e du travelling (en secondes) : ", "- travelling duration (in seconds) : ");
                CameraStudio.sendInfo(trajLine + highlight + time);
            }
            return true;
        }

        String mode = next();

        // Arguments are an optional duration and an optional anchor point. The anchor resumes a
        // spline from that point instead of from the start.
        if (mode.equals("start")) {
            // arguments
            String anchor = null;
            // parsing
            while (hasNext()) {
                String param = next();
                // A duration switches to time mode and is stored at once, even if a later argument
                // fails to parse.
                if (isDuration(param)) {
                    time = parseDuration(param);
                    speed = NO_SPEED;
                } else if (points.isValidName(param)) {
                    if (trajectory != InterpolationMode.SPLINE) {
                        error(Localized.choose("Le param\u00e8tre " + param + " n'est valide que pour une trajectoire de type Spline !", "The parameter " + param + " is only valid for a Spline path !"));
                        return true;
                    }
                    anchor = param;
                } else {
                    error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                    CameraStudio.sendChat(last() + this.errorSuffix);
                    return true;
                }
            }

            // check anchor
            if (anchor != null) {
                // The anchor must be registered, listed in splinePoints and not the last of them.
                // startPoint is not in splinePoints, so naming it as anchor is refused when
                // splinePoints is set.
                if (!points.contains(anchor)) {
                    error(Localized.choose("Le point " + anchor + " n'existe pas !", "The point " + anchor + " is not a registered point !"));
                    return true;
                }
                if (splinePoints != null && !splinePoints.contains(anchor)) {
                    error(Localized.choose("Le point " + anchor + " ne fait pas partie de la trajectoire !", "The point " + anchor + " doesn't exist in the registered path !"));
                    return true;
                }
                if (splinePoints != null && splinePoints.indexOf(anchor) == splinePoints.size() - 1) {
                    error(Localized.choose("Le point " + anchor + " est le dernier point de la trajectoire !", "The point " + anchor + " is the last point of the registered path !"));
                    return true;
                }
            }

            // master
            TimeMode master = (speed == NO_SPEED) ? TimeMode.MASTER_TIME
                    : TimeMode.MASTER_SPEED;
            if (master == TimeMode.MASTER_TIME
                    && time == NO_TIME) {
                // params default values
                time = 5;
            }
            // get start pos
            if (startPoint == null) {
                error(Localized.choose("Il manque le point de d\u00e9part de la trajectoire", "The starting pos is missing !"));
                return true;
            }
            if (!points.contains(startPoint)) {
                error(Localized.choose("Le point de d\u00e9part ", "The start point ") + startPoint + Localized.choose(" n'est pas enregistr\u00e9e !", "is not registered !"));
                return true;
            }
            // currentTarget is updated before the trajectory check, so it has already changed even
            // when the missing-path error follows.
            currentTarget = (KeyFrame) points.get(startPoint);
            if (trajectory == null) {
                error(Localized.choose("Aucune trajectoire n'est enregistr\u00e9e !", "No registered path !"));
                return true;
            }
            // Stopping first restores saved inputs, so startTravelling saves the player's real
            // ones again rather than the still replacements.
            if (isTravelling()) {
                stopTravelling();
                CameraStudio.sendInfo(Localized.choose("Travelling interrompu", "Travelling stopped"));
            }
            // capture is true here, which allows third-person mode, input replacement, mouse
            // freezing and sound capture in startTravelling.
            startTravelling(master, trajectory, true, anchor);

        } else if (mode.equals("goto")) {
            // Refused during a travelling, because the move below would replace the running one.
            if (isTravelling()) {
                CameraStudio.sendWarning(Localized.choose("Impossible d'utiliser cette commande lorsqu'un travelling est en cours!", "This command is unavailable while a traveling is in progress!"));
                return true;
            }
            if (!hasNext()) {
                error(last() + Localized.choose(" doit \u00eatre suivi d'un point d\u00e9j\u00e0 enregistr\u00e9 !", " must be followed by a registered point !"));
                return true;
            }
            // Accepts a point name or the word "target". The second alternative moves to
            // targetPoint.
            String param = next();
            if (!points.isValidName(param)
                    && !param.equals("target")) {
                error(last() + Localized.choose(" doit \u00eatre un point ou la target.", "must be a point or the target."));
                return true;
            }
            if (param.equals("target")) {
                if (targetPoint == null) {
                    error(Localized.choose("La cible n'existe pas !", "The target does not exist !"));
                    return true;
                }
                currentTarget = targetPoint;
            } else {
                if (!points.contains(param)) {
                    error(Localized.choose("Le point ", "The point ") + param + Localized.choose(" n'est pas enregistr\u00e9 !", " is not registered !"));
                    return true;
                }
                currentTarget = (KeyFrame) points.get(param);
            }
            // Only a positive distance starts a move. With a null trajectory and capture false,
            // startTravelling builds just the catch-up segment from the current position to
            // currentTarget.
            double dist = Game.capturePosition(CameraStudio.currentPlayer).distance(currentTarget.getPosition());
            if (dist > 0) {
                startTravelling(null, null, false, null);
            } else {
                CameraStudio.sendInfo(Localized.choose("Vous y \u00eates d\u00e9j\u00e0 !", "Already there !"));
            }

        } else if (mode.equals("p")) {
            // "p" alone registers the next name and "p clear" deletes all points. Any other
            // following word is consumed and does nothing. Clearing does not refresh the auto
            // spline.
            if (!hasNext()) {
                registerPoint(points.nextName());
            } else if (next().equals("clear")) {
                if (hasNext()) {
                    error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                    CameraStudio.sendChat(last() + this.errorSuffix);
                    return true;
                }
                points.clear();
                CameraStudio.sendInfo(Localized.choose("Tous les points enregistr\u00e9s ont \u00e9t\u00e9 supprim\u00e9s.", "All registered points have been deleted."));
            }

        } else if (mode.equals("t")) {
            // Mirrors "p" for targets.
            if (!hasNext()) {
                registerTarget(targets.nextName());
            } else if (next().equals("clear")) {
                if (hasNext()) {
                    error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                    CameraStudio.sendChat(last() + this.errorSuffix);
                    return true;
                }
                targets.clear();
                CameraStudio.sendInfo(Localized.choose("Toutes les targets enregistr\u00e9es ont \u00e9t\u00e9 supprim\u00e9es.", "All registered tagets have been deleted."));
            }

        } else if (mode.equals("sp")) {
            // get multi
            List multi = new ArrayList();
            long duration = NO_TIME;
            if (!hasNext()) {
                multi.addAll(points.names());
            } else {
                while (hasNext()) {
                    String param = next();
                    // A range must have start below end and is inclusive. Missing names are
                    // skipped, so 2..4 without p3 gives [p2,p4]. The names are built with a
                    // literal "p".
                    if (points.isRange(param)) {
                        int min = points.rangeStart(param);
                        int max = points.rangeEnd(param);
                        if (min >= max) {
                            error(last() + Localized.choose(" n'est pas une sequence valide !", " is not a valid sequence !"));
                            return true;
                        }
                        for (int i = min; i <= max; i++) {
                            String p = "p" + i;
                            if (points.contains(p)) {
                                multi.add(p);
                            }
                        }
                    } else if (points.isValidName(param)) {
                        if (!points.contains(param)) {
                            error(last() + Localized.choose(" n'est pas un point enregistr\u00e9 !", " is not a registered point !"));
                            return true;
                        }
                        multi.add(param);
                    } else if (isDuration(param)) {
                        // A second duration is an error here, unlike in the circle modes.
                        if (duration != NO_TIME) {
                            error(last() + this.errorSuffix);
                            return true;
                        }
                        duration = parseDuration(param);
                    } else {
                        error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                        CameraStudio.sendChat(last() + this.errorSuffix);
                        return true;
                    }
                }
            }
            // startSpline needs at least two names, for example a range that found only one point
            // fails there.
            String err = startSpline(multi, duration);
            if (err == null) {
                CameraStudio.sendInfo(Localized.choose("Trajectoire curviligne enregistr\u00e9e", "Curve path registered"));
            } else {
                error(err);
            }
            return true;

        } else if (mode.equals("l")) {
            // With no argument, the last two names of nameList are used, so [p1,p2,p3] gives start
            // p2 and end p3. Otherwise the first two point names given are used, and a third is a
            // parse error.
            String start = null;
            String end = null;
            long duration = 0;
            if (!hasNext()) {
                // use last registered points
                List l = points.nameList();
                if (l.size() >= 2) {
                    start = (String) l.get(l.size() - 2);
                    end = (String) l.get(l.size() - 1);
                }
            } else {
                // parse input
                while (hasNext()) {
                    String param = next();
                    if (points.isValidName(param)) {
                        if (start == null || end == null) {
                            if (!points.contains(param)) {
                                error(last() + Localized.choose(" n'est pas un point enregistr\u00e9 !", " is not a registered point !"));
                                return true;
                            }
                            if (start == null) {
                                start = param;
                            } else if (end == null) {
                                end = param;
                            }
                        } else {
                            error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                            CameraStudio.sendChat(last() + this.errorSuffix);
                            return true;
                        }
                    } else if (isDuration(param)) {
                        if (duration != NO_TIME) {
                            error(last() + this.errorSuffix);
                            return true;
                        }
                        duration = parseDuration(param);
                    } else {
                        error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                        CameraStudio.sendChat(last() + this.errorSuffix);
                        return true;
                    }
                }
            }
            // With fewer than two points the error is reported and the existing path is left as it
            // was.
            if (start == null || end == null) {
                error(Localized.choose("Il manque un point pour la trajectoire lin\u00e9aire !", "A point is missing for this path !"));
            } else {
                startPoint = start;
                trajectory = InterpolationMode.LINEAR;
                refPoint = end;
                if (duration != NO_TIME) {
                    time = duration;
                    speed = NO_SPEED;
                }
                CameraStudio.sendInfo(Localized.choose("Trajectoire lin\u00e9aire enregistr\u00e9e", "Linear path registered"));
                onPathChanged();
            }

        } else if (mode.equals("cd") || mode.equals("cr") || mode.equals("cl") || mode.equals("cg")) {
            // The mode word alone selects direction: "cd" and "cr" give CCW, "cl" and "cg" give
            // CW.
            CircleDirection dir = mode.equals("cd") || mode.equals("cr") ? CircleDirection.CCW : CircleDirection.CW;
            // Unspecified values keep the current turns and elevation.
            double t = turns;
            long duration = NO_TIME;
            int h = elevation;
            String start = null;
            String end = null;
            if (!hasNext()) {
                // use last registered points
                List l = points.nameList();
                if (l.size() >= 2) {
                    start = (String) l.get(l.size() - 2);
                    end = (String) l.get(l.size() - 1);
                }
            } else {
                // parse input
                while (hasNext()) {
                    String param = next();
                    if (points.isValidName(param)) {
                        if (start == null || end == null) {
                            if (!points.contains(param)) {
                                error(last() + Localized.choose(" n'est pas un point enregistr\u00e9 !", " is not a registered point !"));
                                return true;
                            }
                            if (start == null) {
                                start = param;
                            } else if (end == null) {
                                end = param;
                            }
                        } else {
                            error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                            CameraStudio.sendChat(last() + this.errorSuffix);
                            return true;
                        }
                    } else if (isNumber(param)) {
                        t = parseNumber(param);
                        if (t <= 0) {
                            error(last() + Localized.choose(" doit \u00eatre strictement sup\u00e9rieur \u00e0 z\u00e9ro !", " must be strictly positive !"));
                            return true;
                        }
                    } else if (isDuration(param)) {
                        // A repeated duration overwrites the earlier one here, without an error.
                        duration = parseDuration(param);
                    } else if (isHeight(param)) {
                        h = parseHeight(param);
                    } else {
                        error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                        CameraStudio.sendChat(last() + this.errorSuffix);
                        return true;
                    }
                }
            }
            // Exactly one point is an error. No points at all keep the current startPoint and
            // refPoint, which must then both be set.
            if ((start == null && end != null)
                    || (end == null && start != null)) {
                error(Localized.choose("Il manque un point dans la commande !", "A point is missing as command argument !"));
                return true;
            }
            if (start != null) {
                startPoint = start;
                refPoint = end;
            }
            if (startPoint == null || refPoint == null) {
                error(Localized.choose("Aucun point n'a \u00e9t\u00e9 d\u00e9fini pour jouer cette trajectoire !", "No point has been defined to play this path !"));
                return true;
            }
            // params
            trajectory = InterpolationMode.CIRCULAR;
            direction = dir;
            // t can still be NO_SPEED when turns was never set, for example after reset. It is
            // then stored as 1.
            turns = t == NO_SPEED ? 1 : t;
            if (duration != NO_TIME) {
                time = duration;
                speed = NO_SPEED;
            }
            elevation = h;
            CameraStudio.sendInfo(Localized.choose("Trajectoire circulaire enregistr\u00e9e", "Circular path registered"));
            onPathChanged();

        } else if (mode.equals("bias")) {
            // "bias" and "tension" silently ignore a missing or non-numeric value and store any
            // number, zero or negative included.
            if (!hasNext()) {
                return true;
            }
            String param = next();
            if (!isNumber(param)) {
                return true;
            }
            Settings.bias = parseNumber(param);
            CameraStudio.sendInfo("bias=" + Settings.bias);

        } else if (mode.equals("tension")) {
            if (!hasNext()) {
                return true;
            }
            String param = next();
            if (!isNumber(param)) {
                return true;
            }
            Settings.tension = parseNumber(param);
            CameraStudio.sendInfo("tension=" + Settings.tension);

        } else if (mode.equals("s")) {
            // A speed must be a number above zero. Storing it clears time, so "start" then uses
            // MASTER_SPEED.
            if (!hasNext()) {
                error(last() + Localized.choose(" doit \u00eatre suivi d'une nombre repr\u00e9sentant la vitesse en cubes par sec", " must be followed by a value representing a speed (in cubes/sec)"));
                return true;
            }
            String param = next();
            if (!isNumber(param)) {
                error(last() + Localized.choose(" doit \u00eatre un nombre repr\u00e9sentant une vitesse en cubes par sec", " must be a value representing a speed in cubes/sec"));
                return true;
            }
            double s = parseNumber(param);
            if (s <= 0) {
                error(last() + Localized.choose(" doit \u00eatre un nombre strictement sup\u00e9rieur \u00e0 z\u00e9ro", " must be greater than zero"));
                return true;
            } else {
                speed = s;
                time = NO_TIME;
                CameraStudio.sendInfo(Localized.choose("Nouvelle vitesse : ", "New speed :") + speed);
            }

        } else if (mode.equals("undo") || mode.equals("u")) {
            // "u target" drops the target and returns orientation to USE_ORIENTS. "u pN" removes
            // that point through removePoint, which also refreshes the auto spline.
            if (!hasNext()) {
                error(last() + Localized.choose(" doit \u00eatre suivi d'un point d\u00e9j\u00e0 enregistr\u00e9 !", " must be followed by a registered point !"));
                return true;
            }
            String param = next();
            if (!points.isValidName(param)
                    && !param.equals("target")) {
                error(last() + Localized.choose(" doit \u00eatre un point ou la cible.", " must be a point or the target"));
                return true;
            }
            if (param.equals("target")) {
                if (targetPoint == null) {
                    error(Localized.choose("La target est d\u00e9j\u00e0 desactiv\u00e9e !", "The target is already deactivated"));
                } else {
                    targetPoint = null;
                    orientMode = OrientMode.USE_ORIENTS;
                    CameraStudio.sendInfo(Localized.choose("La target n'est plus active.", "The target is not active anymore"));
                }
            } else {
                String error = removePoint(param);
                if (error != null) {
                    error(error);
                }
            }

        } else if (mode.equals("save")) {
            // Takes exactly one name. "last" is refused because startTravelling saves there
            // automatically.
            if (!hasNext()) {
                error(Localized.choose("Vous devez sp\u00e9cifier un nom pour la sauvegarde.", "You must provide save name."));
                return true;
            }
            String save = next();
            if (hasNext()) {
                next();
                error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                CameraStudio.sendChat(last() + this.errorSuffix);
            } else if (!isWord(save)) {
                error(Localized.choose("Le nom sp\u00e9cifi\u00e9 pour la sauvegarde n'est pas valide.", "The save name is not valid."));
            } else if (save.equals("last")) {
                error(Localized.choose("\"last\" est un mot cl\u00e9 r\u00e9serv\u00e9", "\"last\" is a reserved keyword."));
            } else {
                if (!saveConfig(save)) {
                    error(Localized.choose("La sauvegarde a \u00e9chou\u00e9 !", "Save failed !"));
                } else {
                    CameraStudio.sendInfo(Localized.choose("Sauvegarde effectu\u00e9e sous le nom ", "Current configuration saved as ") + save);
                }
            }

        } else if (mode.equals("load")) {
            // Same argument rules as save, but "last" is allowed, which reloads the state of the
            // latest travelling.
            if (!hasNext()) {
                error(Localized.choose("Vous devez sp\u00e9cifier un nom pour le chargement.", "You must provide load name."));
                return true;
            }
            String load = next();
            if (hasNext()) {
                next();
                error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                CameraStudio.sendChat(last() + this.errorSuffix);
            } else if (!isWord(load)) {
                error(Localized.choose("Le nom sp\u00e9cifi\u00e9 pour le chargement n'est pas valide.", "The load name is not valid."));
            } else {
                if (!loadConfig(load)) {
                    error(Localized.choose("Le chargement a \u00e9chou\u00e9 !", "Load failed !"));
                } else {
                    CameraStudio.sendInfo(Localized.choose("Chargement effectu\u00e9", "Configuration correctly loaded. "));
                }
            }

        } else if (mode.equals("list")) {
            if (hasNext()) {
                next();
                error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                CameraStudio.sendChat(last() + this.errorSuffix);
            } else {
                // listSaves results are joined with " , ". An empty join means there are no saves.
                String str = TextUtil.join(listSaves(), " , ");
                if ("".equals(str)) {
                    error(Localized.choose("Aucune sauvegarde.", "No save."));
                } else {
                    CameraStudio.sendInfo(Localized.choose("Liste des sauvegardes : ", "Saves list : ") + str);
                }
            }
        } else if (mode.equals("bind")) {
            // Sets Settings.elasticTimeBound, which makes starting, stopping, pausing and resuming
            // a travelling also call the matching ElasticTimeCommand method.
            if (hasNext()) {
                next();
                error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                CameraStudio.sendChat(last() + this.errorSuffix);
                return true;
            }
            CameraStudio.sendInfo(Localized.choose("Les commandes Cam et Elastic-time sont li\u00e9es", "Cam and Elastic-tim commands are now bound."));
            Settings.elasticTimeBound = true;

        } else if (mode.equals("unbind")) {
            if (hasNext()) {
                next();
                error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                CameraStudio.sendChat(last() + this.errorSuffix);
                return true;
            }
            CameraStudio.sendInfo(Localized.choose("Les commandes Cam et Elastic-time ne sont plus li\u00e9es", "Cam and Elastic-tim commands are now separate."));
            Settings.elasticTimeBound = false;

        } else if (mode.equals("orient")) {
            // Takes exactly one word. "target" is refused until a target has been captured, so
            // USE_SINGLETARGET never starts without one from here.
            if (!hasNext()) {
                error(Localized.choose("Il manque un param\u00e8tre.", "Not enough parameters."));
                return true;
            }
            String param = next();
            if (hasNext()) {
                next();
                error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                CameraStudio.sendChat(last() + this.errorSuffix);
                return true;
            }
            if (param.equals("on")) {
                orientMode = OrientMode.USE_ORIENTS;
                CameraStudio.sendInfo(Localized.choose("Orientation automatique activ\u00e9e.", "Automatic orientation activated."));
            } else if (param.equals("off")) {
                orientMode = OrientMode.USE_NONE;
                CameraStudio.sendInfo(Localized.choose("Orientation automatique d\u00e9sactiv\u00e9e.", "Automatic orientation deactivated."));
            } else if (param.equals("target")) {
                if (targetPoint == null) {
                    error(Localized.choose("Aucune target enregistr\u00e9e !", "No target registered !"));
                    return true;
                } else {
                    orientMode = OrientMode.USE_SINGLETARGET;
                    CameraStudio.sendInfo(Localized.choose("Orientation automatique sur la target activ\u00e9e.", "Automatic orientation set on target."));
                }
            } else {
                error(Localized.choose("Erreur de parsing !", "Parsing error !"));
                CameraStudio.sendChat(last() + this.errorSuffix);
                return true;
            }

        } else if (hasNext()) {
            error(Localized.choose("Erreur de parsing !", "Parsing error !"));
            CameraStudio.sendChat(last() + this.errorSuffix);

        } else if (points.isValidName(mode)
                || mode.equals("1") || mode.equals("2")) {
            if (mode.equals("1") || mode.equals("2")) {
                // shorthand for p1 / p2
                mode = "p" + mode;
            }
            // register current position
            registerPoint(mode);

        } else if (mode.equals("bez")) {
            // Only Settings.splineType changes, with no chat message.
            Settings.splineType = SplineType.BEZIER;
        } else if (mode.equals("cat")) {
            Settings.splineType = SplineType.CATMULLROM;
        } else if (mode.equals("bs")) {
            Settings.splineType = SplineType.BETASPLINE;

        } else if (mode.equals("target")) {
            // Captures the current frame as the look-at target and switches orientation to it
            // straight away.
            targetPoint = Game.captureCurrent(CameraStudio.currentPlayer);
            orientMode = OrientMode.USE_SINGLETARGET;
            CameraStudio.sendInfo(Localized.choose("Cam\u00e9ra lock\u00e9e sur le point ", "Camera locked on the point ") + targetPoint.toString());

        } else if (mode.equals("stop")) {
            // stopTravelling does nothing harmful when no travelling runs, so the message is sent
            // either way.
            stopTravelling();
            CameraStudio.sendInfo(Localized.choose("Travelling interrompu", "Travelling stopped"));

        } else if (mode.equals("pause")) {
            pauseTravelling();

        } else if (mode.equals("resume")) {
            resumeTravelling();

        } else if (mode.equals("clear")) {
            // Clears the whole path state but not Settings or the saved files.
            resetState();
            CameraStudio.sendInfo(Localized.choose("Commande Cam r\u00e9initialis\u00e9e", "Cam command reinitialized"));

        } else if (mode.equals("show") || mode.equals("hide")) {
            // accepted, no effect

        } else if (mode.equals("default")) {
            // Deletes the stored options. The message says a restart is needed for the defaults to
            // apply.
            CameraStudio.deleteConfig();
            CameraStudio.sendInfo(Localized.choose("Les options sont r\u00e9initialis\u00e9es. Vous devez red\u00e9marrer Minecraft pour que le changement prenne effet.", "Options set to default values. You must restart Minecraft for the changes to take effect."));

        } else {
            error(Localized.choose("Erreur de parsing !", "Parsing error !"));
            CameraStudio.sendChat(last() + this.errorSuffix);
        }
        return true;
    }

    /**
     * Needs at least two controls. The list passed in is changed: a reflected phantom point is
     * added at each end, built from position alone. With p0 at (0,0,0) and p1 at (1,0,0), v0 is p0
     * - (p1 - p0) = (-1,0,0). For m original points the loop builds m - 1 four-point segments, one
     * per neighbouring pair, so 3 points give 2 segments.
     */
    public static List catmullSegments(List controls) {
        List segments = new ArrayList();
        // add phantom end points for velocity
        Vec3 p0 = ((KeyFrame) controls.get(0)).getPosition();
        Vec3 p1 = ((KeyFrame) controls.get(1)).getPosition();
        Vec3 v0 = p0.subtract(p1.subtract(p0));
        Vec3 pn = ((KeyFrame) controls.get(controls.size() - 2)).getPosition();
        Vec3 pn1 = ((KeyFrame) controls.get(controls.size() - 1)).getPosition();
        Vec3 vn = pn1.add(pn1.subtract(pn));
        controls.add(0, new KeyFrame(v0));
        controls.add(new KeyFrame(vn));
        // add segments
        int n = controls.size();
        for (int i = 0; i <= n - 4; i++) {
            segments.add(new ArcLengthSpline(
                    (KeyFrame) controls.get(i),
                    (KeyFrame) controls.get(i + 1),
                    (KeyFrame) controls.get(i + 2),
                    (KeyFrame) controls.get(i + 3)));
        }
        return segments;
    }

    public static List timedSegments(List controls, long time, boolean useTangents) {
        List segments = new ArrayList();
        // The copy keeps catmullSegments' phantom points out of the caller's list, so controls
        // keeps its original size and indexes.
        List curves = catmullSegments(new ArrayList(controls));
        double d = 0;
        // The total length d is summed first so that each segment's share below can be computed.
        for (Curve s : (List<Curve>) curves) {
            d += s.length();
        }
        for (Curve s : (List<Curve>) curves) {
            // Each segment gets a share of the total proportional to s.length(): values 1 and 3
            // with time 100 give 25 and 75. The cast truncates, so the shares can sum to slightly
            // less than time. If every value is 0, d is 0 and the double division yields NaN,
            // which casts to 0.
            double t = s.length() / d * time;
            segments.add(new DelayedTween((long) t, s, true));
        }
        return segments;
    }

    private static void onPathChanged() {
    }

    /**
     * Builds oList, the position tweens (optional catch-up, then the trajectory), and cList, the
     * orientation segments that follow orientMode. It then replaces any running travelling,
     * registers the new one, swaps inputs when capturing, starts the bound Elastic-time command,
     * auto-saves under "last" and handles sound. The error paths return before anything is
     * scheduled. master and traj are null for "goto".
     */
    protected void startTravelling(TimeMode master, InterpolationMode traj, boolean capture, String anchor) {
        List oList = new ArrayList();
        List cList = new ArrayList();
        // follow orient points or not
        boolean hasOrient = orientMode == OrientMode.USE_ORIENTS;
        List orientPoints = new ArrayList();
        List segsDuration = new ArrayList();
        // clamp
        time = (time <= 0 ? 1 : time);
        // time in ticks
        long dur = traj != null ? time * 20 : NO_TIME;
        // start from the anchor point or the current target
        KeyFrame f = (traj == InterpolationMode.SPLINE && anchor != null) ? (KeyFrame) points.get(anchor) : currentTarget;
        // segment from current pos to start of trajectory
        long catchupTime = 0;
        boolean hasCatchup = false;
        if (f != null) {
            // The catch-up length in ticks is the distance divided by Settings.catchupSpeed, rounded up: 7.5
            // with Settings.catchupSpeed at 2 gives ceil(3.75) = 4. A zero distance gives 0 and no catch-up
            // segment, so hasCatchup also decides how orientations line up below.
            catchupTime = (long) Math.ceil(Game.capturePosition(CameraStudio.currentPlayer).distance(f.getPosition()) / Settings.catchupSpeed);
            if (catchupTime > 0) {
                oList.add(new MotionTween(catchupTime, 0, TimeMode.MASTER_TIME, new Movement(null, f), false));
                hasCatchup = true;
            }
            // The first heading is the starting frame's own, so orientation begins there.
            if (hasOrient) {
                orientPoints.add(f.getHeading());
            }
        }
        // trajectory
        if (traj == InterpolationMode.LINEAR || traj == InterpolationMode.CIRCULAR) {
            // sanity check
            if (refPoint == null) {
                error(Localized.choose("Le point de r\u00e9f\u00e9rence est NULL !", "Reference point is NULL !"));
                return;
            }
            if (!points.contains(refPoint)) {
                error(Localized.choose("Le point de r\u00e9f\u00e9rence ", "Reference point ") + refPoint + Localized.choose(" n'est pas enregistr\u00e9e !", " is not registered !"));
                return;
            }
            KeyFrame g = (KeyFrame) points.get(refPoint);
            Motion effect = null;
            if (traj == InterpolationMode.LINEAR) {
                effect = new Movement(f, g);
                if (hasOrient) {
                    orientPoints.add(g.getHeading());
                }
            } else if (traj == InterpolationMode.CIRCULAR) {
                // For circles f is always currentTarget, because anchors apply only to splines.
                // The circle is built from that position and refPoint's position.
                effect = new CircleMotion(
                        currentTarget.getPosition(), g.getPosition(),
                        turns, elevation, direction);
            }
            if (effect != null) {
                // The speed is converted from per second to per tick, so 4 becomes 0.2. dur is
                // then replaced by the tween's lifetime, which in speed mode comes from the motion
                // itself.
                Tween s = new MotionTween(dur, speed / 20, master, effect, true);
                dur = s.getLifetime();
                oList.add(s);
            }
        } else if (traj == InterpolationMode.SPLINE) {
            // sanity check
            if (splinePoints == null) {
                error(Localized.choose("Les points de controle n'ont pas \u00e9t\u00e9 affect\u00e9s !", "No control points !"));
                return;
            }
            // get the points
            List controls = new ArrayList();
            boolean hasWrongIndex = false;
            // Unregistered names are warned about and skipped, and the full list is printed once
            // afterwards. The path still plays with the remaining points.
            for (String name : (List<String>) splinePoints) {
                if (!points.contains(name)) {
                    hasWrongIndex = true;
                    CameraStudio.sendWarning(Localized.choose("Le point de contr\u00f4le ", "Control point ") + name + Localized.choose(" n'est pas enregistr\u00e9e et est ignor\u00e9 !", " is not registered and is ignored !"));
                } else {
                    KeyFrame a = (KeyFrame) points.get(name);
                    controls.add(a);
                    if (hasOrient) {
                        orientPoints.add(a.getHeading());
                    }
                }
            }
            if (hasWrongIndex) {
                CameraStudio.sendWarning(splinePoints.toString());
            }
            if (controls.size() == 0) {
                error(Localized.choose("Pas assez de points pour jouer cette trajectoire !", "Not enough points to play this path !"));
                return;
            }
            // add segments
            // note: timed segments don't support speed
            if (master == TimeMode.MASTER_SPEED) {
                error(Localized.choose("La contrainte de vitesse n'est pas encore impl\u00e9ment\u00e9e sur les splines !", "Speed control over splines is not implemented yet !"));
                return;
            }
            // The start frame, or the current frame if there is none, becomes the first control.
            // The list therefore has at least two entries for timedSegments.
            controls.add(0, (currentTarget != null) ? currentTarget : Game.captureCurrent(CameraStudio.currentPlayer));
            // Produces one timed segment per pair of neighbouring controls. Their durations are
            // proportional to the segment lengths and add up to at most dur.
            List segsTime = timedSegments(controls, dur, false);
            // resume from point
            if (anchor != null) {
                // Drops as many leading controls and segments as the anchor's index, so playback
                // begins at the anchor, and dur is recomputed from what remains. Example: controls
                // [s,p2,p3,p4] with anchor p3 leave [p3,p4] and the single p3-to-p4 segment.
                // indexOf matches the first equal frame.
                int removeIndex = controls.indexOf((KeyFrame) points.get(anchor));
                for (int i = 0; i < removeIndex; i++) {
                    controls.remove(0);
                }
                for (int i = 0; i < removeIndex; i++) {
                    segsTime.remove(0);
                }
                // update duration
                dur = 0;
                for (Tween seg : (List<Tween>) segsTime) {
                    dur += seg.getLifetime();
                }
            }
            // update orient
            if (hasOrient) {
                // Rebuilt from the remaining controls, so there is one heading per segment
                // boundary, matching the trimmed segments.
                orientPoints.clear();
                for (KeyFrame a : (List<KeyFrame>) controls) {
                    orientPoints.add(a.getHeading());
                }
            }
            // add segments
            oList.addAll(segsTime);
        }
        // add point look at

        if (hasOrient && traj != InterpolationMode.CIRCULAR) {
            // Heading i and heading i + 1 bound oList segment i. Duplicating the first heading
            // keeps the view still during the catch-up and keeps this pairing aligned.
            if (hasCatchup) {
                // duplicate the first orientation for the catch-up segment
                orientPoints.add(0, orientPoints.get(0));
            }
            // segment durations
            for (Tween s : (List<Tween>) oList) {
                segsDuration.add(s.getLifetime());
            }
            // update points (interpolation)
            Heading prev = (Heading) orientPoints.get(0);
            int count = orientPoints.size();
            for (int i = 1; i < count; i++) {
                Heading curr = (Heading) orientPoints.get(i);
                float mx = prev.yawDifference(curr);
                float my = prev.pitchDifference(curr);
                float mz = useTangents
                        ? prev.getRoll() + prev.rollDifference(curr) : 0;
                // interpolate
                curr.set(prev.getYaw() + mx, prev.getPitch() + my, mz);
                prev = curr;
            }
            // calc Catmull-Rom splines for the orientation
            int n = orientPoints.size() - 1;
            for (int i = 0; i < n; i++) {
                Heading d1 = (Heading) orientPoints.get(i);
                Heading d0;
                if (i > 0) {
                    d0 = (Heading) orientPoints.get(i - 1);
                }
                else {
                    // interpolate p0
                    Heading o1 = (Heading) orientPoints.get(1);
                    d0 = new Heading(
                            d1.getYaw() - d1.yawDifference(o1),
                            d1.getPitch() - d1.pitchDifference(o1),
                            useTangents ? d1.getRoll() - d1.rollDifference(o1) : 0);
                }
                Heading d2 = (Heading) orientPoints.get(i + 1);
                Heading d3;
                if (i < n - 1) {
                    d3 = (Heading) orientPoints.get(i + 2);
                }
                else {
                    // interpolate p3
                    Heading o1 = (Heading) orientPoints.get(n - 1);
                    d3 = new Heading(
                            d2.getYaw() + o1.yawDifference(d2),
                            d2.getPitch() + o1.pitchDifference(d2),
                            useTangents ? d2.getRoll() + o1.rollDifference(d2) : 0);
                }
                // Takes the duration of the position segment with the same index, so position and
                // orientation change segments together.
                OrientationSegment s = new OrientationSegment(
                        (long) segsDuration.get(i),
                        new CatmullRomHeadings(d0, d1, d2, d3));
                cList.add(s);
            }
        } else if (hasOrient && traj == InterpolationMode.CIRCULAR) {
            // A circle keeps looking at refPoint for the whole catch-up and path.
            OrientationSegment s = new OrientationSegment(
                    dur + catchupTime,
                    new LookAtPoint(((KeyFrame) points.get(refPoint)).getPosition()));
            cList.add(s);
        } else if (orientMode == OrientMode.USE_SINGLETARGET) {
            // Reached only when orientMode is not USE_ORIENTS. It looks at the single target for
            // the whole travelling, and "orient target" and "target" ensure the target is set.
            OrientationSegment s = new OrientationSegment(
                    dur + catchupTime,
                    new LookAtPoint(targetPoint.getPosition()));
            cList.add(s);
        } else if (orientMode == OrientMode.USE_MULTITARGET) {
            if (targets.isEmpty()) {
                error(Localized.choose("Aucune target n'est d\u00e9finie ! ", "No target registered !"));
                return;
            }
            // several targets
            if (targets.size() > 1) {
                List t = catmullSegments(targets.values());
                double targetTime = (double) (dur + catchupTime) / t.size();
                for (Curve s : (List<Curve>) t) {
                    cList.add(new OrientationSegment(
                            (long) targetTime,
                            new LookAlongCurve(s)));
                }
            } else {
                cList.add(new OrientationSegment(
                        dur + catchupTime,
                        new LookAtPoint(((KeyFrame) targets.values().get(0)).getPosition())));
            }
        }
        // interrupt travelling
        if (travelling != null) {
            // remove previous travelling
            Game.removeEntity(travelling.ticker);
            travelling.removeCamera();
            travelling = null;
            CameraStudio.sendSuccess(Localized.choose("Travelling interrompu !", "Travelling interrupted !"));
        }
        // debug
        if (Settings.debug) {
            System.out.println("Start Camera :");
            System.out.println("");
            for (Tween s : (ArrayList<Tween>) oList) {
                System.out.println(s.toString());
            }
            System.out.println("");
            for (OrientationSegment s : (ArrayList<OrientationSegment>) cList) {
                System.out.println(s.toString());
            }
            System.out.println("");
        }
        // now schedule the new travelling
        travelling = new Travelling(Game.getPlayerController(), oList, cList, CameraStudio.thirdPersonMode && capture);
        Game.addTravelling(travelling);
        // Mouse freezing needs a capturing start, Settings.disableMouse and some orientation
        // control.
        boolean imageActive = capture && Settings.disableMouse && orientMode != OrientMode.USE_NONE;
        travelling.capture = capture;
        // The movement input and mouse helper are saved only when nothing is saved yet. Starting over a running
        // travelling therefore keeps the first values for stopTravelling to restore.
        if (capture && !CameraStudio.thirdPersonMode && savedMovementInput == null) {
            savedMovementInput = Game.getMovementInput();
            Game.setMovementInput(new StillMovementInput());
        }
        // image
        if (imageActive && !CameraStudio.thirdPersonMode && savedMouseHelper == null) {
            savedMouseHelper = CameraStudio.minecraft.v;
            CameraStudio.minecraft.v = new StillMouseHelper();
        }
        // bound Elastic-time command
        if (Settings.elasticTimeBound) {
            ElasticTimeCommand.start();
        }
        // auto save
        saveConfig("last");
        // start sound capture
        if (CameraStudio.videoRecorderReady && CameraStudio.thirdPersonMode && CameraStudio.thirdIndirectView && CameraStudio.thirdIndirectRecord) {
            // With a catch-up segment, sound capture is not started here; the travelling's soundAfterCatchup
            // flag is set instead.
            if (!hasCatchup) {
                startSoundCapture();
            } else {
                travelling.soundAfterCatchup = true;
            }
        }
    }

    /**
     * Stores whether RecordCommand.startIndirect reported a start. The frame rate, divider and
     * microphone source come from the shared settings.
     */
    public static void startSoundCapture() {
        soundActive = RecordCommand.startIndirect(CameraStudio.videoFps, CameraStudio.thirdDivider,
                Option.SOUND_SOURCE.microphone());
    }

    /**
     * Can be called with nothing running. Sound stops if active, and the movement input and mouse helper are
     * restored only when a travelling existed.
     */
    public static void stopTravelling() {
        // stop sound capture
        if (soundActive || CameraStudio.videoRecorderReady && CameraStudio.autoStopRec) {
            String filename = RecordCommand.stop();
            soundActive = false;
            if (filename != null) {
                CameraStudio.sendInfo(Localized.choose("Sauvegard\u00e9 sous \"" + filename + "\"", "Saved as \"" + filename + "\""));
            }
        }
        // stop travelling
        if (travelling != null) {
            Game.removeEntity(travelling.ticker);
            travelling.removeCamera();
            travelling = null;
            if (savedMovementInput != null) {
                Game.setMovementInput(savedMovementInput);
                savedMovementInput = null;
            }
            if (savedMouseHelper != null) {
                CameraStudio.minecraft.v = savedMouseHelper;
                savedMouseHelper = null;
            }
        }
        // bound Elastic-time command
        if (Settings.elasticTimeBound) {
            ElasticTimeCommand.stop();
        }
    }

    /**
     * Does nothing without a travelling. A bound Elastic-time command is paused even when the
     * travelling was already paused.
     */
    protected static void pauseTravelling() {
        if (travelling != null) {
            if (travelling.isPaused()) {
                CameraStudio.sendSuccess(Localized.choose("Le travelling est d\u00e9j\u00e0 en pause !", "Travelling already paused !"));
            } else {
                travelling.pause();
                CameraStudio.sendSuccess(Localized.choose("Le travelling est mis en pause !", "Travelling paused !"));
            }
            if (Settings.elasticTimeBound) {
                ElasticTimeCommand.pause();
            }
        }
    }

    /**
     * Mirror of pauseTravelling. The bound command is resumed even when the travelling was not
     * paused.
     */
    protected static void resumeTravelling() {
        if (travelling != null) {
            if (travelling.isPaused()) {
                travelling.resume();
                CameraStudio.sendSuccess(Localized.choose("Reprise du travelling !", "Travelling resumed !"));
            } else {
                CameraStudio.sendSuccess(Localized.choose("Le travelling n'est pas en pause !", "Travelling was not paused !"));
            }
            if (Settings.elasticTimeBound) {
                ElasticTimeCommand.resume();
            }
        }
    }

    public static boolean isTravelling() {
        return travelling != null;
    }

    /**
     * True only while a travelling runs in indirect third-person recording mode and sound capture
     * reported a start.
     */
    public static boolean isCapturing() {
        return (travelling != null && CameraStudio.thirdPersonMode && CameraStudio.thirdIndirectView
                && CameraStudio.thirdIndirectRecord && soundActive);
    }

    public static void renderTravelling(float renderPartialTicks) {
        // The same timestamp is used both to decide whether a frame is due and to capture that
        // frame.
        long t = System.nanoTime();
        // Renders only when RecordCommand.isCameraFrameDue(t) returns true, and then expects a travelling, since it
        // is used unchecked. The three option fields, the view entity and the renderer are swapped
        // for this pass and restored afterwards. The renderer is created once and reused.
        if (RecordCommand.isCameraFrameDue(t)) {
            bbj savedOptions = CameraStudio.minecraft.u;
            boolean b0 = savedOptions.av;
            boolean b1 = savedOptions.d;
            int c1 = savedOptions.aw;
            if (camRenderer == null) {
                camRenderer = new PassiveRenderer(CameraStudio.minecraft.k);
            }
            CameraStudio.minecraft.i = travelling.entity;
            savedOptions.av = true;
            savedOptions.d = false;
            savedOptions.aw = 0;
            bjk savedEntity = CameraStudio.minecraft.h;
            CameraStudio.minecraft.h = (bjk) travelling.entity;
            CameraStudio.studioCamera.setFov(1.1F, 1.0);
            CameraStudio.minecraft.k = camRenderer;
            CameraStudio.minecraft.p.a(renderPartialTicks, 0L);
            CameraStudio.studioCamera.restoreFov();
            CameraStudio.minecraft.h = savedEntity;
            // The renderer is set back from camRenderer's delegate, which is the renderer wrapped
            // when camRenderer was created, not a value saved during this pass.
            CameraStudio.minecraft.k = camRenderer.getDelegate();
            RecordCommand.captureCameraFrame(t);
            CameraStudio.minecraft.i = CameraStudio.minecraft.h;
            savedOptions.av = b0;
            savedOptions.d = b1;
            savedOptions.aw = c1;
        }
    }

    /**
     * Remaining ticks formatted by TextUtil. Returns an empty string when no travelling runs.
     */
    public static String remainingTimeText() {
        if (travelling != null) {
            return new StringBuilder(Localized.choose("Temps restant ", "Remaining time ")).
                    	append(TextUtil.formatTicks(travelling.remainingTicks())).toString();
        }
        return "";
    }
}
